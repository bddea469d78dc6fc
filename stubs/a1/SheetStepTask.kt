// Facade for a1.b_2 in the form the cart's checkout button launches it (sheet state, wizard step, completion, kind 17): an app lambda the shrinker merged into foundation's package. FlowUtils launches another a1.b_2 (focus state, focus manager, kind 28), not written here.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package a1

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 17: a logged-out user's checkout puts the cart's sheet on step 1 (ModalSheetContent's
 * confirm sheet, which offers the login actions) and shows it.
 */
fun b_2(sheetState: ModalBottomSheetState, step: MutableIntState, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    step.intValue = 1
    sheetState.show()
}
