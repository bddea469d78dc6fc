// Facade: the renamer's names for Compose ui's focus manager in package focus: FocusController (clearFocus) and
// InputActionHandler, the focus owner (FocusOwnerImpl, internal to compose-ui) that the shrunk code casts to for
// moveFocus; both are served by the public FocusManager that the owner implements.
package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias FocusController = FocusManager

typealias InputActionHandler = FocusManager

/**
 * moveFocus(direction), the direction by Compose's number for it (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up,
 * 6 Down, 7 Enter, 8 Exit: the d-pad keys 19-22 move by 5, 6, 3 and 4, Tab by 1).
 */
fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(focusDirectionOf(direction))

/** The FocusDirection numbered [direction] (its constructor is internal to compose-ui). */
internal fun focusDirectionOf(direction: Int): FocusDirection = when (direction) {
    // Numbers outside 1 to 8 throw IllegalArgumentException here, while the library's
    // FocusDirection, a value class over an Int, holds any number.
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> throw IllegalArgumentException("focus direction $direction")
}
