/*
 * Do-nothing callbacks used as JODialogActions defaults; invoke ignores variant, which only
 * separates the four shared instances.
 */
package app.dialog

class DialogNoOpAction(val variant: Int) : () -> Unit {

    override fun invoke() = Unit

    companion object {
        val DISMISS_REQUEST: () -> Unit = DialogNoOpAction(0)
        val CLICK_BUTTON_1: () -> Unit = DialogNoOpAction(1)
        val CLICK_BUTTON_2: () -> Unit = DialogNoOpAction(2)
        val HIDE_EVENT: () -> Unit = DialogNoOpAction(3)
    }
}
