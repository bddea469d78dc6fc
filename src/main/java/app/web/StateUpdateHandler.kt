package app.web

import androidx.compose.runtime.MutableState
/* Left out of the build (another version's case: the else branch's lifecycle observer):
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.StateObserver
import app.ui.compose.DisposableCallback
*/

/**
 * Arity selects the role: 0 clears errors, 1 and 2 show a message, others register a lifecycle
 * observer.
 */
class StateUpdateHandler(
    private val errorState: MutableState<Any?>,
    private val visibilityState: MutableState<Any?>,
    private val arity: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (arity) {
        0 -> {
            val errorCode = p1 as String?
            errorState.value = false
            // Only the exact code TIME_OUT makes the view visible; any other code or null leaves
            // it unchanged.
            if (errorCode == "TIME_OUT") visibilityState.value = true
            Unit
        }
        1 -> {
            val subtitle = p1 as String
            errorState.value = subtitle
            visibilityState.value = true
            Unit
        }
        2 -> {
            val subtitle = p1 as String
            errorState.value = subtitle
            visibilityState.value = true
            Unit
        }
        /* Left out of the build (another version's case: a lifecycle observer added for the web page's
           effect; constructed nowhere in the tree (CalvoroClickAction, itself out, builds arities 1 and 2);
           names app.lifecycle.StateObserver, which stands nowhere in the tree):
        else -> {
            p1 as DisposableEffectScope
            // Observes the owner's lifecycle until the effect is disposed
            val owner = errorState.value as LifecycleOwner
            val lifecycle = owner.lifecycle
            val observer = StateObserver(visibilityState, 2)
            lifecycle.addObserver(observer)
            // The returned callback lets the effect remove the observer on disposal.
            DisposableCallback(15, lifecycle, observer)
        }
        */
        else -> throw IllegalStateException("StateUpdateHandler arity $arity")
    }
}
