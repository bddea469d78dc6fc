/*
 * Moves a collapsed cursor in the dialog's text by dragging its handle. onStart stores the
 * handle's layout position in selectionEnd and resets selectionOffset. Each onDrag adds its delta,
 * shows the handle at the sum and maps the drag position to a text offset. onUp and onStop clear
 * the handle state.
 */
package app.tasks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import app.textfield.DragHandle
import app.textfield.GestureCallbacks

class SelectionGestureListener(
    val dialog: DimmerDialog
) : GestureCallbacks {

    override fun onDown() {}

    override fun onStart(startPoint: Offset) {
        val startPosition = ViewFlags.toPosition(dialog.dragStartPosition(true))
        // Without a layout, the start leaves every field unchanged.
        val layout = dialog.textLayout?.layoutResult() ?: return
        dialog.selectionEnd = layout.positionAt(startPosition)
        dialog.handleState.value = dialog.selectionEnd
        dialog.selectionOffset = Offset.Zero
        dialog.selectionState.value = DragHandle.Cursor
        dialog.setVisible(false)
    }

    override fun onUp() {
        dialog.selectionState.value = null
        dialog.handleState.value = null
    }

    override fun onDrag(delta: Offset) {
        // The delta is added before the layout check, so movement made while no layout exists
        // still counts.
        dialog.selectionOffset = dialog.selectionOffset + delta
        val layout = dialog.textLayout?.layoutResult() ?: return
        dialog.handleState.value = dialog.selectionEnd + dialog.selectionOffset
        val offset = dialog.offsetMapping.transformedToOriginal(layout.offsetForPosition(dialog.dragPosition()!!, true))
        val newSelection = TextRange(offset, offset)
        // Only a moved cursor triggers haptics and onValueChange. An offset of 5 gives
        // TextRange(5, 5), which is skipped if the selection is already 5 to 5.
        if (newSelection != dialog.textValue().selection) {
            val state = dialog.textLayout
            if (state == null || state.isInTouchMode.value) {
                dialog.hapticFeedback?.perform(9)
            }
            dialog.onValueChange(DimmerDialog.createTextFieldValue(dialog.textValue().annotatedString, newSelection))
            dialog.lastSelection = newSelection
        }
    }

    override fun onCancel() {}

    override fun onStop() {
        dialog.selectionState.value = null
        dialog.handleState.value = null
    }
}
