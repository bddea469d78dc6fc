// Facade for w2.k_2, the focus owner (FocusOwnerImpl, internal to compose-ui) that the shrunk code casts a focus
// manager to; only its public FocusManager side is served: g(direction) is moveFocus by Compose's number for the
// direction (see focus.moveFocus). Its internal members (h, the active focus target) are not served.
package w2

import androidx.compose.ui.focus.FocusManager
import focus.moveFocus

typealias k_2 = FocusManager

/** moveFocus(direction): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
fun FocusManager.g(direction: Int): Boolean = moveFocus(direction)
