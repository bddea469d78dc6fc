// Facade for androidx.compose.foundation.text's KeyboardActions (its constructors) and KeyboardActionScope under the shrinker's package p1.
package p1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias s0_2 = KeyboardActionScope

@Suppress("UNCHECKED_CAST")
private fun action(block: Any?): (KeyboardActionScope.() -> Unit)? = block as (KeyboardActionScope.() -> Unit)?

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend); the actions are `(KeyboardActionScope) -> Unit`. */
fun t0_2(onDone: Any?, onGo: Any?, onNext: Any?, onPrevious: Any?, onSearch: Any?, onSend: Any?): KeyboardActions =
    KeyboardActions(action(onDone), action(onGo), action(onNext), action(onPrevious), action(onSearch), action(onSend))

/** KeyboardActions(onDone) with its default mask (bits 1 to 5 for the other actions, all default at the call site). */
fun t0_2(onDone: Any?, default: Int): KeyboardActions = KeyboardActions(onDone = action(onDone))
