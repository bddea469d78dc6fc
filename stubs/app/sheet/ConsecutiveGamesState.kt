// Facade: the renamer's name for material's ModalBottomSheetState (ConsecutiveGamesState) and its members as
// calvoro.ui2.BetCheckSuspendLambda calls them. The merged sheet lambdas there toggle the sheet ("if isConsecutive
// awaitFirst else awaitOther"), as app.sheet.ExpandSheetContinuation's toggle hides a visible sheet and shows a
// hidden one: isConsecutive is isVisible, awaitFirst is hide, awaitOther is show. (app.util.ResultCallback names
// another thing, a range, ConsecutiveGamesState through an import alias.)
@file:OptIn(ExperimentalMaterialApi::class)

package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

typealias ConsecutiveGamesState = ModalBottomSheetState

/** isVisible: the sheet shows (half or fully expanded). */
fun ModalBottomSheetState.isConsecutive(): Boolean = isVisible

/** hide(): animates the sheet away. */
suspend fun ModalBottomSheetState.awaitFirst() = hide()

/** show(): brings the sheet up. */
suspend fun ModalBottomSheetState.awaitOther() = show()
