// Facade: StartPurchase is the renamer's name for the shrinker's second merged sheet-launch class over a
// ModalBottomSheetState alone, which the tree writes as sheet.SheetCoroutine: its kinds (0-3, 5-8, 10-13, from
// app/actions/ScheduledAction and ConsentAction) meet b2.y3_2's (8) and DeferStartJson's (5-7, 10-13), so it is not
// that class, and they don't meet SheetCoroutine's one known kind (9). Hands on to sheet.SheetCoroutine.
@file:OptIn(ExperimentalMaterialApi::class)

package app.purchase

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** The sheet coroutine of [kind] over [state], as launch takes it. */
@Suppress("UNCHECKED_CAST")
fun StartPurchase(state: ModalBottomSheetState, kind: Int): suspend CoroutineScope.() -> Unit =
    sheet.SheetCoroutine(state, null, kind) as suspend CoroutineScope.() -> Unit
