package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The semantics click action of the permission buttons (ConsentAndActionLambda's
 * KIND_PERMISSION_BUTTONS builds it as kind 3): runs onClick and reports the click as handled.
 * The call site gives the button's two states along; nothing the tree shows reads them here.
 */
class StateClickAction(
    private val onClick: () -> Unit,
    private val kind: Int,
    private val state: State<*>,
    private val mutableState: MutableState<*>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
