package app.ui.components2

/**
 * Reports the value for the chosen option, then runs the follow-up action.
 */
class SelectionAction(
    private val kind: Int,
    private val onConfirm: () -> Unit,
    private val onSelect: (Int) -> Unit
) : (() -> Unit) {
    /**
     * Reports the value first and confirms afterwards, so the confirm step sees the selection
     * already made.
     */
    override fun invoke() {
        // Kinds 0 to 3 map to 1 to 4; any other kind, negatives included, maps to 6.
        val value = when(kind) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 6
        }
        onSelect(value)
        onConfirm()
    }
}
