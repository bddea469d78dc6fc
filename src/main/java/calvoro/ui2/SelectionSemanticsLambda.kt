package calvoro.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsHelper

/**
 * Sets the semantics text to the index, followed by "seleccionado" when selected.
 */
class SelectionSemanticsLambda(
    private val index: Int,
    private val selected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * For index 3 selected the text is "3, " plus "seleccionado"; when not selected, an empty
     * suffix is passed.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setText(
            StringBuilder().append(index).append(", "),
            if (selected) "seleccionado" else "",
            scope,
        )
    }
}
