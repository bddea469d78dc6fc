// Facade for androidx.compose.runtime.internal.composableLambda under the invented name
// composelambda.ComposableLambdas.
package composelambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = n2.c_2.b(composer, key, block)
}
