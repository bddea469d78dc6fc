// Facade for the runtime's LaunchedEffect under the invented name app.runtime.ComposeUtils.
package app.runtime

import androidx.compose.runtime.Composer

object ComposeUtils {
    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchEffect(composer: Composer, key1: Any?, block: Any) = f2.b_2.f(composer, key1, block)
}
