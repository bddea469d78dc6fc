package jalnovia

import app.flow.CartApi
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.setUiState
import app.lottery.model.GameNavModel
import vm.h

// Opens the game natively when its flag is set, otherwise in the web view
suspend fun LotteryGameLoadCoroutine(branchId: Int, vm: LotteryViewModel, destNativeRoute: String, destWebView: GameNavModel) {
    // Branch 0 checks Bonoloto, 1 EuroDreams, 2 CalvoRo, 3 Loteria Nacional; any other id
    // falls through to Quintuple. The data source must be a CartApi or the cast throws.
    val data = when (branchId) {
        0 -> (vm.dataSource as CartApi).bonolotoNativeEnabled()
        1 -> (vm.dataSource as CartApi).euroDreamsNativeEnabled()
        2 -> (vm.dataSource as CartApi).calvoRoNativeEnabled()
        3 -> (vm.dataSource as CartApi).loteriaNacionalNativeEnabled()
        else -> (vm.dataSource as CartApi).quintupleNativeEnabled()
    }.h()
    // Only one navigation field is set per call, and it is copied onto the current state.
    vm.setUiState(
        if (data)
            vm.uiState.copy(
                goToNativeGame = destNativeRoute
            )
        else
            vm.uiState.copy(
                goToWebGame = destWebView
            )
    )
}
