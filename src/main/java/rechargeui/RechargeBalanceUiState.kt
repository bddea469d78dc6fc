package rechargeui

import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSheetState

/** The recharge screen's state, as the recharge view model gives it to the screen. */
typealias RechargeBalanceUiState = RechargeSheetState
