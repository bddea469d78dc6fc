// Facade: DeferStartJson is the renamer's name for the shrinker's merged sheet-launch class that other files call b2.y3_2
// (ExpandSheetContinuation is its copy in the tree): same form (the sheet state, a kind), and the kinds called under
// each name don't meet (y3_2: 4, 8, 9, 19, 25; DeferStartJson: 5-7, 10-18, 20, 22-24, 26, 27), one lambda a kind.
// Hands on to b2.y3_2 (app/actions/ScheduledAction, ConsentAction, AsyncActions call it).
@file:OptIn(ExperimentalMaterialApi::class)

package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** The sheet coroutine of [kind] over [sheet], as launch takes it. */
fun DeferStartJson(sheet: ModalBottomSheetState, kind: Int): suspend CoroutineScope.() -> Unit = b2.y3_2(sheet, null, kind)
