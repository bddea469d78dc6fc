// Facade for androidx.compose.runtime.internal.ComposableLambdaKt (shrunk to n2.c_2).
package n2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object c_2 {
    /** composableLambda(composer, key, tracked = true, block): the remembered, tracked lambda. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** rememberComposableLambda(key, tracked = true, block) with the composer given last. */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
