/*
 * Lays out the personal area as a column of tappable text rows, a help bottom sheet and a logout
 * confirmation dialog. Most rows call their callback directly; help instead sets isSheetVisible
 * and shows the sheet, and log out only sets isDialogVisible. The sheet and the dialog read and
 * clear the same state objects that the body sets, so they stay in step only when the caller
 * passes the same instances to both functions. The given coroutine scope runs the sheet's show and
 * hide animations.
 */
package personalarea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.functional.FeedSection
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTypography

// The personal area section of the lottery screens (app/lottery/ui2/LotteryScreens.PersonalAreaSection):
// its rows, the help sheet and the logout confirmation.

/** What the personal area's rows do (the same taps as the personal area content's). */
interface PersonalAreaCallbacks {
    fun onClickMyAccount()
    fun onClickWallet()
    fun onClickHistory()
    fun onClickPromotions()
    fun onClickSelfExclusion()
    fun onClickResponsibleGame()
    fun onClickLegal()
    fun onClickHelp()
    /**
     * Reached from the welcome row, which shows only while the feed section is missing.
     */
    fun onRetry()
    /**
     * Called only from the dialog's confirm button, never straight from the log-out row.
     */
    fun onLogoutRequested()
}

/**
 * The help sheet: the help row calls [PersonalAreaCallbacks.onClickHelp]; either row hides the
 * sheet and marks it hidden in [isSheetVisible].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonalAreaSheet(
    callbacks: PersonalAreaCallbacks,
    sheetState: ModalBottomSheetState,
    isSheetVisible: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Launches rather than hiding inline because hide suspends; the flag turns false only once
    // hide has returned, so it stays true while the sheet animates out.
    val close = {
        scope.launch {
            sheetState.hide()
            isSheetVisible.value = false
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        PersonalAreaRow(stringResource(R.string.personalArea_help)) {
            // close only launches, so onClickHelp runs at once, while the sheet is still hiding.
            close()
            callbacks.onClickHelp()
        }
        // Closes the sheet with no callback.
        PersonalAreaRow(stringResource(R.string.button_close)) { close() }
    }
}

/**
 * The personal area's rows, from the feed's personal area section ([uiState]; with none, the retry
 * row asks for it again). "Help" opens the sheet ([isSheetVisible], [sheetState]); "log out" asks
 * first ([isDialogVisible]) and only a confirmation calls [PersonalAreaCallbacks.onLogoutRequested].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonalAreaBody(
    callbacks: PersonalAreaCallbacks,
    navigator: NavController,
    isDialogVisible: MutableState<Boolean>,
    uiState: FeedSection,
    scope: CoroutineScope,
    isSheetVisible: MutableState<Boolean>,
    sheetState: ModalBottomSheetState
) {
    // Scrolls as a whole, so every row stays reachable on short screens.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // With no section loaded a retry row heads the list; the other rows show either way.
        if (uiState.feedSection == null) {
            PersonalAreaRow(stringResource(R.string.personalArea_welcome)) { callbacks.onRetry() }
        }
        PersonalAreaRow(stringResource(R.string.personalArea_myAccount)) { callbacks.onClickMyAccount() }
        PersonalAreaRow(stringResource(R.string.personalArea_recharge_balance)) { callbacks.onClickWallet() }
        PersonalAreaRow(stringResource(R.string.personalArea_movements)) { callbacks.onClickHistory() }
        PersonalAreaRow(stringResource(R.string.personalArea_promotions)) { callbacks.onClickPromotions() }
        PersonalAreaRow(stringResource(R.string.personalArea_selfExclusion)) { callbacks.onClickSelfExclusion() }
        PersonalAreaRow(stringResource(R.string.personalArea_responsibleGame)) { callbacks.onClickResponsibleGame() }
        PersonalAreaRow(stringResource(R.string.personalArea_legal)) { callbacks.onClickLegal() }
        PersonalAreaRow(stringResource(R.string.personalArea_help)) {
            // The flag is set before show is launched, so it already reads true while the sheet
            // animates in.
            isSheetVisible.value = true
            scope.launch { sheetState.show() }
        }
        // Only opens the confirmation; logging out waits for its confirm button.
        PersonalAreaRow(stringResource(R.string.logout_button_closeSesion)) { isDialogVisible.value = true }
    }
    // The dialog exists only while the flag is set; dismissing it, by an outside tap, back or the
    // close button, clears the flag without logging out.
    if (isDialogVisible.value) {
        AlertDialog(
            onDismissRequest = { isDialogVisible.value = false },
            text = { Text(text = stringResource(R.string.logout_button_closeSesion), style = AppTypography.body) },
            confirmButton = {
                TextButton(onClick = {
                    isDialogVisible.value = false
                    callbacks.onLogoutRequested()
                }) { Text(text = stringResource(R.string.logout_button_closeSesion)) }
            },
            dismissButton = {
                TextButton(onClick = { isDialogVisible.value = false }) {
                    Text(text = stringResource(R.string.button_close))
                }
            }
        )
    }
}

@Composable
private fun PersonalAreaRow(text: String, onClick: () -> Unit) {
    // Padding comes after clickable in the modifier chain, so the padded area is part of the tap
    // target.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp),
        style = AppTypography.body
    )
}
