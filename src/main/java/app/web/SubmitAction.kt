/*
 * Forwards its thirteen stored values to handleBackPress on every invoke, with no condition.
 * ConditionalSubmitAction makes the same call, but only while its flag holds true. The values are
 * passed by position, so their order must match the parameters of handleBackPress.
 */
package app.web

import androidx.compose.runtime.MutableState

class SubmitAction(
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
        handleBackPress(onSubmit, tag, state, errorState, onFailure, loading, onRetry, visibility, onClose, onCancel, items, options, message)
    }
}
