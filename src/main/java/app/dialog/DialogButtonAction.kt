package app.dialog

/**
 * Executes onClickButton1 (variant 0) or onClickButton2 (any other variant) and then onDismissRequest.
 */
class DialogButtonAction(
    val actions: JODialogActions,
    val onDismissRequest: () -> Unit,
    val variant: Int
) : () -> Unit {

    /**
     * The button callback always runs before the dismiss request, so a callback that reads dialog
     * state sees it still open.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                actions.onClickButton1.invoke()
                onDismissRequest.invoke()
            }
            else -> {
                actions.onClickButton2.invoke()
                onDismissRequest.invoke()
            }
        }
    }
}
