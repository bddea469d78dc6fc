/*
 * Groups the dialog callbacks; each non-null callback defaults to a shared DialogNoOpAction, and
 * the close-icon callback defaults to null.
 */
package app.dialog

data class JODialogActions(
    val onDismissRequest: () -> Unit = DialogNoOpAction.DISMISS_REQUEST,
    val onClickButton1: () -> Unit = DialogNoOpAction.CLICK_BUTTON_1,
    val onClickButton2: () -> Unit = DialogNoOpAction.CLICK_BUTTON_2,
    val hideDialogEvent: () -> Unit = DialogNoOpAction.HIDE_EVENT,
    val hideDialogEventCloseIcon: (() -> Unit)? = null
)
