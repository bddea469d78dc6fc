// Facade for androidx.compose.runtime.internal.composableLambda under a readable package.
package n2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block), remembered as n2.c_2 remembers it (an n2.b_2). */
fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = c_2.b(composer, key, block)
