/*
 * Guards a handleBackPress call with a run-time switch. On each invoke it reads enabledFlag, and
 * only when that holds true does it pass the thirteen stored values on, in the same order
 * SubmitAction uses. When the flag is false, nothing happens.
 */
package app.web

import androidx.compose.runtime.MutableState

class ConditionalSubmitAction(
    private val enabledFlag: MutableState<Any?>,
    private val onSubmit: () -> Any?,
    private val tag: String,
    private val state: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val onFailure: (Any?) -> Any,
    private val loading: MutableState<Any?>,
    private val onRetry: () -> Any?,
    private val visibility: MutableState<Any?>,
    private val onClose: () -> Any?,
    private val onCancel: () -> Any?,
    private val items: List<Any?>,
    private val options: Set<Any?>,
    private val message: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // enabledFlag must hold a Boolean, or the cast throws.
        if (enabledFlag.value as Boolean) handleBackPress(onSubmit, tag, state, errorState, onFailure, loading, onRetry, visibility, onClose, onCancel, items, options, message)
    }
}
