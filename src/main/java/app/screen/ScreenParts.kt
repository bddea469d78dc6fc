/*
 * Defines the pieces a bottom-sheet screen is assembled from and draws the screen under the sheet.
 * Control goes from the controller's content, through its item callback (which stores the
 * selection and opens the sheet), to the sheet route; once the sheet is hidden, any pending action
 * reaches onEvent. selectedItem and pendingAction are states shared with the caller: ScreenBody
 * writes the first, and clears the second after using it.
 */
package app.screen

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts of a screen with a bottom sheet as showSheetContent (app/lottery/JalnoViaKt.kt) puts
// them together; the screen itself supplies its state, its controller, its router and its sheet.

/** Receives the screen's events (a tap, a choice) and the sheet's. */
typealias UiEventHandler = (Any?) -> Unit

/** What the screen shows: a destination to go to and an event for the sheet, when it names one. */
interface ScreenState {
    val destination: Any?
    val sheetEvent: Any?
}

/** The screen's own content, drawn from its state; [onSelect] opens the sheet for an item. */
interface ScreenController {
    @Composable
    fun Content(state: ScreenState, onEvent: UiEventHandler, onSelect: (Any?) -> Unit)
}

/** Takes the screen to a destination its state names. */
fun interface Router {
    /**
     * A fun interface, so a lambda can be passed where a Router is expected.
     */
    fun navigate(destination: Any?, controller: ScreenController)
}

/** The sheet the screen opens over itself. */
interface SheetRoute {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(sheetState: ModalBottomSheetState)
}

/** What the screen's effects need: its state, controller, navigation, sheet handler and focus. */
data class ScreenBindings(
    val state: ScreenState,
    val controller: ScreenController,
    val onNavigate: (Any?) -> Unit,
    val onSheetEvent: UiEventHandler,
    val titleFocusRequester: FocusRequester,
    val sheetFocusRequester: FocusRequester
)

/** The sheet's content: the route's. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetBody(sheetRoute: SheetRoute, sheetState: ModalBottomSheetState) {
    sheetRoute.Content(sheetState)
}

/**
 * The screen under the sheet: the controller's content for the current state. Selecting an item
 * keeps it in [selectedItem] and opens the sheet; when the sheet is hidden again, the action left in
 * [pendingAction] goes to [onEvent] once and focus returns to the title. [sheetFocusRequester] is
 * the sheet's own (its route attaches it).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenBody(
    sheetFocusRequester: FocusRequester,
    onEvent: UiEventHandler,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    uiState: State<ScreenState>,
    selectedItem: MutableState<Any?>,
    controller: ScreenController,
    pendingAction: MutableState<Any?>,
    titleFocusRequester: FocusRequester
) {
    // focusRequester comes before focusable so the requester attaches to this focusable box, which
    // gives focus a place to return to when the sheet hides.
    Box(Modifier.fillMaxSize().focusRequester(titleFocusRequester).focusable()) {
        controller.Content(uiState.value, onEvent) { item ->
            selectedItem.value = item
            // show suspends while the sheet animates, so it runs in scope rather than in
            // composition; the item is stored first so the sheet has it when it opens.
            scope.launch { sheetState.show() }
        }
    }
    // Keyed on currentValue, the effect restarts at each settled sheet state and acts only on
    // Hidden; reaching Hidden with nothing pending does nothing.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            val action = pendingAction.value
            if (action != null) {
                // The action is cleared before dispatch, so it is delivered once even if the
                // effect runs again.
                pendingAction.value = null
                onEvent(action)
                titleFocusRequester.requestFocus()
            }
        }
    }
}
