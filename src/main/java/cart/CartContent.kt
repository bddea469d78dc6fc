package cart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import app.navigation3.Metadata
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.betting.Series
import app.games.PassiveGames
import app.support.CommonUtils
import androidx.hilt.navigation.compose.hiltViewModel
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.flow.StateFlow
import r2.composeCall

/**
 * The cart of the route "checkout_resumen?register_success=": the bets in the cart with their
 * prices and total, removal of a bet, and "continue", which asks a signed-out user to sign in (or
 * register) and sends a signed-in user's total to the view model's checks (CheckUserState). The
 * flags the checks set take the screen on: to the checkout (once per check), to a recharge, or to
 * one of the user-state errors (these acknowledged to the view model once taken); a cart beyond the
 * weekly spending limit shows the limit's message. Coming back from a register
 * ([registerSuccess]) with a signed-in user runs the checks at once.
 */
object CartContent {

    @JvmStatic
    fun show(
        navController: NavController,
        uiState: StateFlow<UiState>,
        onEvent: (CartEvent) -> Unit,
        registerSuccess: Boolean,
        onBack: () -> Unit,
        onLogin: () -> Unit,
        onRegister: () -> Unit,
        onCheckout: () -> Unit,
        onRecharge: () -> Unit,
        onRgiajError: () -> Unit,
        onAutoexcludeError: () -> Unit,
        onError: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            val state by uiState.collectAsState()
            Cart(
                state, onEvent, registerSuccess, onBack, onLogin, onRegister, onCheckout, onRecharge,
                onRgiajError, onAutoexcludeError, onError,
            )
            WeeklySpendingAlert(state.showMessageLimit) { Metadata(navController, 14).invoke() }
        }
    }

    /** The cart's total: the sum of its bets' prices. */
    @JvmStatic
    fun total(state: UiState): Double = state.products.orEmpty().filterIsInstance<Series>().sumOf { it.score }

    @Composable
    fun Cart(
        state: UiState,
        onEvent: (CartEvent) -> Unit,
        registerSuccess: Boolean,
        onBack: () -> Unit,
        onLogin: () -> Unit,
        onRegister: () -> Unit,
        onCheckout: () -> Unit,
        onRecharge: () -> Unit,
        onRgiajError: () -> Unit,
        onAutoexcludeError: () -> Unit,
        onError: () -> Unit,
    ) {
        BackHandler(onBack = onBack)
        LaunchedEffect(Unit) { onEvent(OnCartOpened.INSTANCE) }
        LaunchedEffect(registerSuccess, state.isUserLogged) {
            if (registerSuccess && state.isUserLogged) onEvent(CheckUserState(total(state)))
        }
        // The view model keeps goToCheckout set until its next check, so the way to the checkout is
        // taken once per check: remembered with the entry, coming back to the cart does not leave
        // for the checkout again.
        var checkoutTaken by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(state.goToCheckout) {
            if (!state.goToCheckout) {
                checkoutTaken = false
            } else if (!checkoutTaken) {
                checkoutTaken = true
                onCheckout()
            }
        }
        LaunchedEffect(state.goToRecharge) {
            if (state.goToRecharge) {
                onEvent(OnCheckoutDismissed.INSTANCE)
                onRecharge()
            }
        }
        LaunchedEffect(state.goToError, state.goToRGIAJError, state.goToAutoexcludeError) {
            val target = when {
                state.goToRGIAJError -> onRgiajError
                state.goToAutoexcludeError -> onAutoexcludeError
                state.goToError -> onError
                else -> null
            }
            if (target != null) {
                onEvent(OnRechargeFailed.INSTANCE)
                target()
            }
        }
        val products = state.products.orEmpty().filterIsInstance<Series>()
        // The booked coupons' reservation countdown (the first commit's cart card: BoxContentLambda).
        val remaining by hiltViewModel<ProductTimerViewModel>().timer.collectAsState()
        Column(
            Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.cart_title, products.size))
            if (state.isLoading) CircularProgressIndicator()
            if (products.isEmpty()) Text(stringResource(R.string.cart_emptyCart_title))
            LazyColumn(Modifier.weight(1f)) {
                items(products) { series ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(series.name)
                        if (series.gameCode in PassiveGames.supported) Text(CommonUtils.formatSeconds(remaining) ?: "Reservado 0 min 00 seg")
                        Text("%.2f €".format(series.score))
                        TextButton(onClick = {
                            onEvent(DeleteProductClick(series))
                            onEvent(RemoveProduct(series))
                        }) {
                            Text(stringResource(R.string.commons_erase))
                        }
                    }
                }
            }
            Text("%.2f €".format(total(state)))
            Button(
                onClick = { if (state.isUserLogged) onEvent(CheckUserState(total(state))) else onLogin() },
                enabled = products.isNotEmpty() && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.common_continue))
            }
            if (!state.isUserLogged) {
                TextButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_registerNow))
                }
            }
        }
    }

    /**
     * The weekly spending limit's message, while the check found the cart beyond the limit ([show]): its
     * title and text, "accept", which closes it, and the way to the user's limits ([onGoToLimit]).
     */
    @Composable
    fun WeeklySpendingAlert(show: Boolean, onGoToLimit: () -> Unit) {
        var closed by remember(show) { mutableStateOf(false) }
        if (!show || closed) return
        Dialog(onDismissRequest = { closed = true }) {
            Surface {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.checkout_weeklySpending_alert_title))
                    Text(stringResource(R.string.checkout_weeklySpending_alert_body))
                    Button(onClick = { closed = true }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.button_accept))
                    }
                    TextButton(onClick = onGoToLimit, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.checkout_weeklySpending_alert_goToLimit))
                    }
                }
            }
        }
    }
}
