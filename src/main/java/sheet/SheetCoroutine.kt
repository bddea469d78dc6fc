/*
 * Opens a modal bottom sheet from a coroutine. The launched body only calls the sheet state's
 * show, which suspends until the sheet's opening animation ends or the coroutine is cancelled.
 */
package sheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sheet runs launched on a scope; kind 9 (a bet validated inside the bottom sheet,
 * CameraPreviewCoroutine kind 1) opens the sheet. The completion argument of the merged form is
 * not used.
 */
class SheetCoroutine(
    private val sheetState: ModalBottomSheetState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
