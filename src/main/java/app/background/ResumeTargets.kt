package app.background

import androidx.compose.runtime.MutableState
import app.balance.ApiError
import app.balance.Balance
import app.betting.Cart
import app.betting.CartItem
import app.betting.Series
import app.callbacks3.RegisterResultState
import app.checkout.purchase.CheckoutUiState
import app.connectivity.ConnectivityRepo
import app.coroutines.RechargeUiState
import app.header.HeaderUiState
import app.navigation.CustomTabsLauncher
import app.navigation.HomeUiState
import app.recharge.ui.UiState
import app.recharge.ui.UiState2
import app.session.WalletSessionManager
import app.support.CommonUtils
import app.text.UiText
import cartstate.ProductCart
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel

/*
 * The names under which ResumeSuspendLambda's bodies read the view models, states and results:
 * each hands on to the member that holds that value under the name the class gives it.
 */

/** The failure as the message the screens show for it (the error mapping of CustomTabsLauncher). */
fun handleFailure(failure: CommonUtils): UiText = CustomTabsLauncher.handle(failure)

/** The wallet's total balance. */
val Balance.total: Float get() = totalBalance

/** The navigation state with its last API error replaced. */
fun HomeUiState.copy(error: ApiError?): HomeUiState = copyState(errorApi = error)

/** The session whose user and balance the recharge screen shows. */
val RechargeBalanceViewModel.sessionManager: WalletSessionManager get() = sessionRepository

/** The session that fetches the wallet balance for the recharge screen. */
val RechargeBalanceViewModel.balanceService: WalletSessionManager get() = sessionRepository

/** The cart whose products the recharge covers. */
val RechargeBalanceViewModel.catalog: ProductCart get() = cartRepository

/** The user's cart with its reserved products. */
val ProductCart.data: Cart get() = loadCartUserById()

/** What a cart product costs (a bet's score; the cart screen sums the same). */
val CartItem.amount: Double get() = (this as? Series)?.score ?: 0.0

/** The recharge screen's state holder. */
val RechargeBalanceViewModel.uiStateFlow: MutableState<UiState> get() = uiStateHolder

/** The recharge state with the cart total to cover and the user's name. */
fun UiState.copy(rechargeTotal: Float, userName: String?): UiState =
    copy(totalCartPrice = rechargeTotal, userName = userName)

/** The recharge success screen's state holder. */
val RechargeSuccessViewModel.uiState: MutableState<UiState2> get() = uiStateHolder

/** The web recharge's current state. */
fun RechargeWebViewModel.currentState(): RechargeUiState? = uiState.value

/** The web recharge has ended with the payment done. */
val RechargeUiState.finished: Boolean get() = success

/** The checkout screen's current state. */
fun CheckoutViewModel.getState(): CheckoutUiState = state

/** An API error handed to the connectivity handler, which reports it to the screens. */
fun ConnectivityRepo.handle(error: ApiError) = reportApiError(error)

/** The header's state holder. */
val HeaderViewModel.uiStateFlow: MutableState<HeaderUiState> get() = uiState

/** The header's current state. */
fun HeaderViewModel.currentState(): HeaderUiState = uiState.value

/** Whether a user is logged in; null while not known yet. */
val HeaderUiState.userLogged: Boolean? get() = isUserLogged

/** The login error of a register result, null when there is none. */
val RegisterResultState.error: UiText? get() = loggedError

/** The register result ended with the user logged in. */
val RegisterResultState.success: Boolean get() = logged
