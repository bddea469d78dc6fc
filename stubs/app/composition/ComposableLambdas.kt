// Facade for androidx.compose.runtime.internal's ComposableLambdaImpl and composableLambda under the
// invented package app.composition (ComposableLambdaHolder, ComposableLambdas).
package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl, as the public ComposableLambda interface. */
typealias ComposableLambdaHolder = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
fun ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean): ComposableLambda = n2.b_2(key, block, tracked)

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = n2.c_2.b(composer, key, block)
}
