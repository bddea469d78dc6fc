// Facade for b2.y3_2, the shrinker's merged class of the app's `scope.launch { sheetState.show() / hide() }` lambdas over a material ModalBottomSheetState, picked by a kind.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package b2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sheet coroutine of [kind], as launch takes it. Which kinds show and which hide is read from
 * the copy of this class in the tree (app/sheet/ExpandSheetContinuation.kt); any kind not listed
 * there toggles. Its kinds 2 and 3 (animate to an anchor, material-internal) have no caller here.
 */
fun y3_2(state: ModalBottomSheetState, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0, 1, 6, 7, 13, 14, 16, 18, 19, 21, 24, 25, 26, 27, 28 -> state.hide()
        4, 5, 8, 9, 15, 17, 20 -> state.show()
        else -> if (state.isVisible) state.hide() else state.show()
    }
}
