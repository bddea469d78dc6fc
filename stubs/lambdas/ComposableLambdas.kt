// Facade: lambdas.ComposableLambdas is an invented name for androidx.compose.runtime.internal's
// ComposableLambdaKt: a composable lambda remembered in the composer under a key and updated with the
// block it wraps. Like n2.c_2 (which it calls) it hands out n2.b_2.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block), with the composer passed first. */
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        n2.c_2.b(composer, key, block)

    /** As [rememberComposableLambda]. */
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda =
        n2.c_2.b(composer, key, block)
}
