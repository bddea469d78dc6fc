/*
 * Extension helpers on the home view model and on the screen's view params, chosen by integer
 * kind. task maps a kind to one suspending step and runs it in the caller's coroutine. resetState
 * clears the scanner prompt flags in the view model's state flow.
 */
package home.screen

import app.home.state.HomeEffectsTask
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.flow.update

/*
 * What the home screen's actions that the screen builds (HomeScreenActionsLambda 0-3, app.ui.screens.
 * ScreenContentLambda) call on the home view model and on the screen's parameters, written from those cases:
 * 0 opens the scanner, 1 and 2 answer the scanner permission prompt with a refusal (2 also asks for a login),
 * 3 runs a job of the screen in its coroutine scope.
 */

/**
 * Runs the home view model's job [kind] in the caller's coroutine: 13, started when the scanner is opened
 * (HomeScreenActionsLambda 0), logs the scanner permission as accepted, the prompt's other answer to the
 * refusal that kinds 1 and 2 log (homeEffectsTask(6)).
 */
suspend fun HomeViewModel.task(kind: Int) {
    // Only kind 13 does anything; any other kind returns at once without doing work.
    when (kind) {
        // A new HomeEffectsTask is built over this view model on every call.
        13 -> HomeEffectsTask(this).logPermissionAccepted()
    }
}

/**
 * Puts the scanner prompt's state back after one of its answers (HomeScreenActionsLambda 0-2): the scanner
 * load and the permission-denied dialog flags unset.
 */
fun HomeViewModel.resetState() {
    // update applies the copy atomically and retries if another writer changes uiState between
    // read and write, so other fields changed concurrently are kept.
    uiState.update { it.copy(loadScanner = false, showPermissionDeniedDialog = false) }
}

/**
 * Runs the home screen's job [kind] in the caller's coroutine: 16 (HomeScreenActionsLambda 3) hides the
 * bottom sheet, suspending until its animation ends.
 */
suspend fun HomeScreenViewParams.task(kind: Int) {
    // Only kind 16 is handled; any other kind returns without doing anything.
    when (kind) {
        16 -> hideSheet()
    }
}
