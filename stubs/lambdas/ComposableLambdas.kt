// Facade: lambdas.ComposableLambdas is an invented name for androidx.compose.runtime.internal's
// ComposableLambdaKt: a composable lambda remembered in the composer under a key and updated with the
// block it wraps.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block), with the composer passed first. */
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)

    /** As [rememberComposableLambda]. */
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)
}
