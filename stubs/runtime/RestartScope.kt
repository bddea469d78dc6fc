// Facade for two Composer/RecomposeScope members in the forms the readable composer code uses: the restart
// lambda set as RecomposeScopeImpl.block (ScopeUpdateScope.updateScope), currentCompositionLocalMap called as
// a function.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The scope's restart lambda: setting it is updateScope(lambda). The runtime keeps the lambda to itself, so
 * reading gives null.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) {
        // Setting null does nothing here, so any lambda set earlier stays, where the runtime's own
        // field would be cleared.
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

/** currentCompositionLocalMap. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
