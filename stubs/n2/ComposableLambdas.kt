// Facade for androidx.compose.runtime.internal.composableLambda under a readable package.
package n2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block). */
fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
