/*
 * Holds the coupon game's screen: an entry point in run-time form, and the composable it wraps.
 * PassiveGame reads the view model's state through navigator and sends every user action to
 * onEvent as a task object (start, dice, search). It clears its own one-shot flags, for navigation
 * and for the login dialog, through setUiState before acting on them. The game code picks both the
 * started game and the title shown.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation2.NavArgBuilder
import app.passive.tasks.RollDice
import app.passive.tasks.Search
import app.passive.tasks.StartGame
import es.valrelor.juegosonce.mobile.R
import passivenav.PassiveNavigator

/**
 * The passive (coupon) game screens, written from their callers (the coupon route's content): the
 * game's screen with its route's arguments.
 */
object PassiveScreens {

    /**
     * The passive game of the route "cuponazo" (and the other coupon games): [navigator] holds the
     * view model and the controller, [onEvent] is the view model's event handler (EventDispatcher 5);
     * [productCode] the game, [cartNumber] a number to put in the slots (empty for none). [index],
     * [expired] and [maxCoupons] come with the route; the game's own data gives its coupon limit.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PassiveScreen(
        navController: NavController,
        navigator: PassiveNavigator,
        onEvent: (Any?) -> Any?,
        index: Int,
        productCode: String,
        expired: Boolean,
        cartNumber: String,
        maxCoupons: String,
        composer: Composer,
        changed: Int,
    ) {
        // The readable screen, called through its run-time form (composer, changed mask).
        val content: @Composable () -> Unit = { PassiveGame(navigator, onEvent, productCode, cartNumber) }
        // The composable lambda is called in its run-time form with changed 0. Of the route's
        // parameters, only navigator, onEvent, productCode and cartNumber reach the drawn screen.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The game started on entry (its draw, price and coupon limit loaded); the number's five slots, the
 * dice that fills them, and the button that books the number (a signed-out user gets the login
 * dialog). A booked number goes to the cart, and the screen to the cart (as a played bet does).
 */
@Composable
private fun PassiveGame(navigator: PassiveNavigator, onEvent: (Any?) -> Any?, productCode: String, cartNumber: String) {
    val model = navigator.viewModel
    // This reads a snapshot of the state, and each later change to it comes back through
    // recomposition.
    val state = model.getUiState()
    // Keyed on productCode, so StartGame is sent once on entry and again only if the code changes.
    // It is not sent on every recomposition.
    LaunchedEffect(productCode) {
        onEvent(StartGame(productCode, false, null, cartNumber))
    }
    LaunchedEffect(state.triggerNavigation) {
        if (state.triggerNavigation) {
            // The flag is cleared before navigating, so a recomposition or a return to this screen
            // does not open the cart a second time. Example: the flag flips to true, the effect
            // runs, the flag is set back to false, and the key change to false starts the effect
            // again, which then does nothing.
            model.setUiState(model.getUiState().copy(triggerNavigation = false))
            navigator.navController.navigate(
                "checkout_resumen?register_success=false", NavArgBuilder.checkoutNavigation as NavOptionsBuilder.() -> Unit,
            )
        }
    }
    Column(
        Modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(gameName(productCode), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(state.drawDate)
        Spacer(Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One big number per slot, in the order nextDates2 holds them. An empty list draws an
            // empty row.
            state.coupon.nextDates2.forEach { slot ->
                Text(slot.number, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(20.dp))
        // The total is the label, a space, the prize as it stands, and " €". No number formatting
        // is applied.
        Text(stringResource(R.string.lottery_total) + " " + state.coupon.prize + " €")
        Spacer(Modifier.height(20.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The dice sends RollDice, and the view model fills the slots.
            TextButton(onClick = { onEvent(RollDice.INSTANCE) }) {
                Text(stringResource(R.string.lottery_calvoro_randomSheet_title))
            }
            // Continue is disabled while a booking runs, so the same number cannot be booked twice
            // from here. The spinner below shows for the same span.
            Button(onClick = { onEvent(Search.INSTANCE) }, enabled = !state.isBookingLoading) {
                Text(stringResource(R.string.common_continue))
            }
        }
        if (state.isBookingLoading) {
            Spacer(Modifier.height(20.dp))
            CircularProgressIndicator()
        }
    }
    // Both the dismiss and the accept button only clear showLoginDialog. Neither opens a sign-in.
    if (state.showLoginDialog) {
        AlertDialog(
            onDismissRequest = { model.setUiState(model.getUiState().copy(showLoginDialog = false)) },
            confirmButton = {
                TextButton(onClick = { model.setUiState(model.getUiState().copy(showLoginDialog = false)) }) {
                    Text(stringResource(R.string.booking_error_accept))
                }
            },
            text = { Text(stringResource(R.string.commons_access)) },
        )
    }
    // The dialog needs both showDialog and a non-null errorDialog, so a set flag with no content
    // shows nothing.
    val dialog = state.errorDialog
    if (state.showDialog && dialog != null) {
        // On confirm, the first non-null action runs: onConfirm, then onUrlAction, and otherwise
        // dismissDialog.
        AlertDialog(
            onDismissRequest = { model.dismissDialog() },
            confirmButton = {
                TextButton(onClick = { (dialog.onConfirm ?: dialog.onUrlAction ?: { model.dismissDialog() })() }) {
                    // The label follows the same fallback order: confirmRes, then dismissRes, then
                    // the accept string. The message falls back from messageRes to messageText to
                    // an empty string.
                    Text(stringResource(dialog.confirmRes ?: dialog.dismissRes ?: R.string.booking_error_accept))
                }
            },
            title = { Text(stringResource(dialog.titleRes)) },
            text = { Text(dialog.messageRes?.let { stringResource(it) } ?: dialog.messageText ?: "") },
        )
    }
}

/** The game's name as the games list shows it; the code itself for a game without one. */
@Composable
private fun gameName(code: String): String =
    when (code) {
        "VIE" -> stringResource(R.string.lottery_cuponazo)
        "ORD" -> stringResource(R.string.lottery_cuponDiario)
        else -> code
    }
