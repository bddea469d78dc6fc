/*
 * Stores every argument of one sheetLayout call and replays it. invoke ignores its force argument
 * and passes the saved changed value, with bit 0 set, through f2.b_2.E.
 */
package app.calvoro.ui

class SheetLayoutLambda(
    val columnScope: mn.k_2,
    val sheetState: mn.j,
    val onDismiss: () -> Unit,
    val onAction: () -> Unit,
    val uiState: UiState,
    val theme: Theme,
    val gameName: String,
    val focusRequester: w2.q_2,
    val containerColor: Long,
    val changed: Int
) : (f2.o_2, Int) -> Unit {

    override fun invoke(composer: f2.o_2, force: Int) {
        sheetLayout(
            columnScope,
            sheetState,
            onDismiss,
            onAction,
            uiState,
            theme,
            gameName,
            focusRequester,
            containerColor,
            composer,
            f2.b_2.E(changed or 1)
        )
    }
}
