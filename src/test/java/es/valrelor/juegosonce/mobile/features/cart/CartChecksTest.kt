/*
 * Tests what the cart's "continue" check decides, on a CartViewModel built over the shared
 * WiredRepositories and driven only through onEvent. Each test first changes the backend's demo
 * user, then signs in, builds a model and sends CheckUserState amounts through check(). check()
 * polls the model's UiState until a settled outcome appears. Tests change the same user object
 * that the backend hands out, so its fields set the backend's answers. The wiring is stopped after
 * every test.
 */
package es.valrelor.juegosonce.mobile.features.cart

import app.session2.SessionDataSource
import app.user.UserSessionDependencies
import backend.StandInBackend
import cart.CheckUserState
import cart.OnCheckoutDismissed
import cart.UiState
import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import money.WiredRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's checks on "continue" (submitAmount), on the model built as the wiring builds it
 * (binding 0), against the stand-in backend: a user whose identity is still being verified goes to
 * the error screen without a wallet check; otherwise the wallet decides between the checkout, a
 * recharge and the weekly limit message.
 */
@RunWith(RobolectricTestRunner::class)
class CartChecksTest {
    private val wired = WiredRepositories()
    private val backend = wired.backend
    private val sessions = wired.sessions
    /**
     * The `!!` makes every test in the class fail at construction if the backend has no user for
     * the demo document.
     */
    private val user = backend.user(StandInBackend.DEMO_DOCUMENT)!!

    @After
    fun stop() = wired.stop()

    /**
     * Each call builds a new model over the same sessions, cart, source and analytics, with a
     * session data source over the wiring's api and connectivity. Both tests sign in before
     * building it.
     */
    private fun model() = CartViewModel(
        sessions,
        wired.cart,
        UserSessionDependencies().apply { sessionDataSource = SessionDataSource(wired.api, wired.connectivity, sessions) },
        wired.source,
        wired.analytics,
    )

    private fun signedIn() = wired.signIn()

    /** Sends "continue" with [total] and waits for the check to settle on one of the flags. */
    private fun check(model: CartViewModel, total: Double): UiState {
        model.onEvent(CheckUserState(total))
        var outcome: UiState? = null
        idleUntil {
            val state = model.getUiState()
            // A flag counts only once isLoading is false, so a check still in flight is never
            // taken as its outcome. The first settled state with any of the four flags raised ends
            // the wait.
            if (!state.isLoading && (state.goToCheckout || state.goToRecharge || state.showMessageLimit || state.goToError)) outcome = state
            outcome != null
        }
        // If idleUntil returns with nothing recorded, the failure message carries the model's last
        // state.
        return outcome ?: error("no outcome: " + model.getUiState())
    }

    @Test
    fun aUserUnderVerificationGoesToTheErrorScreen() {
        // The status is set before signing in, so the signed-in session already carries it.
        user.verificationStatus = "PR"
        signedIn()
        val model = model()
        assertTrue(check(model, 2.0).goToError)
        // No wallet check was made (it keeps the amount it checked).
        assertEquals(null, model.lastAmount)
    }

    @Test
    fun theWalletDecidesBetweenCheckoutRechargeAndTheLimit() {
        signedIn()
        val model = model()
        // 50 euros cover 2.
        assertTrue(check(model, 2.0).goToCheckout)
        // 60 are more than the balance: a recharge first.
        assertTrue(check(model, 60.0).goToRecharge)
        // The screen takes the way to the recharge and says so.
        model.onEvent(OnCheckoutDismissed.INSTANCE)
        // Past the weekly spending limit, whatever the balance.
        user.weeklyExpenseLimit = 1.0
        // With a limit of 1 and an amount of 2, the limit is passed even though the balance covers
        // it.
        val limited = check(model, 2.0)
        assertTrue(limited.showMessageLimit)
        // The limit message must come alone, not alongside the checkout.
        assertEquals(false, limited.goToCheckout)
    }
}
