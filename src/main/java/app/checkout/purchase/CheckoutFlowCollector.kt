/*
 * Mirrors one session repository flow into checkout view model fields: the login flag for mode 0,
 * the member for mode 1, and the countdown for any other mode.
 */
package app.checkout.purchase

import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest

// Runs one of the session collectors, chosen by mode.
suspend fun CheckoutViewModel.collectCheckoutState(mode: Int) {
    // Suspends while the chosen flow keeps emitting, and each value overwrites the field.
    when (mode) {
        0 -> sessionRepository.isUserLogged.collect { logged ->
            isUserLogged = logged
        }
        1 -> sessionRepository.member.collect { member ->
            user = member
        }
        else -> sessionRepository.timeCheckout.collectLatest { time ->
            countdown = time
        }
    }
}
