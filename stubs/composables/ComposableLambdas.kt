// Facade for androidx.compose.runtime.internal.composableLambda under the invented name
// composables.ComposableLambdas.
package composables

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        n2.c_2.b(composer, key, block)
}
