package app.passive.ui

import androidx.compose.ui.focus.FocusRequester
import app.dispatch.EventDispatcher
import app.passive.tasks.PassiveUiState
import app.sheet.a4_2
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import kotlinx.coroutines.CoroutineScope
import s6.d0_2
import s6.*

/**
 * Inputs for the passive screen effects; indexProduct is -1 when no cart item applies.
 */
data class PassiveScreenEffectsParams(
    val state: PassiveUiState,
    val indexProduct: Int,
    val initFocusRequester: FocusRequester,
    val onEvent: EventDispatcher,
    val productCode: String,
    val productExpired: Boolean,
    val productNumber: String,
    val maxCoupons: String,
    val navController: d0_2,
    val viewModel: PassiveViewModel,
    val sheetType: LoginStep,
    val changeSheetType: (LoginStep) -> Unit,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: a4_2,
)
