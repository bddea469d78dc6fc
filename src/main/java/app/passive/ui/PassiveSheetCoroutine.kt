/*
 * Suspended sheet effects: kind 0 waits 720 ms and then requests focus on initFocusRequester; any
 * other kind calls f on the modal bottom sheet state.
 */
package app.passive.ui

import kotlinx.coroutines.delay

class PassiveSheetCoroutine(
    private val screen: PassiveScreenEffectsParams,
    private val kind: Int,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                delay(720L)
                screen.initFocusRequester.requestFocus()
            }
            else -> {
                val sheetState = screen.modalBottomSheetState
                sheetState.f()
            }
        }
    }
}
