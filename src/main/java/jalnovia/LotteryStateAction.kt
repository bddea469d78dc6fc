/*
 * Maps a branch id to a view-model state change: id 0 flags the big-prize transfer, and any other
 * id resets the state.
 */
package jalnovia

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.setUiState
import es.valrelor.juegosonce.mobile.features.lotery.ui.resetState

fun LotteryStateAction(branchId: Int, vm: LotteryViewModel) {
    when (branchId) {
        0 -> vm.setUiState(vm.uiState.copy(openTransferByBigPrize = true))
        else -> vm.resetState()
    }
}
