/*
 * Checks the login view model's outcome rules against StandInBackend: which notice a good
 * credential check raises first, and what a refused login leaves in the UI state. Setup starts the
 * backend, points the app at it and runs the first-start preparation. It then builds
 * LoginViewModel from the application's generated component, so each test drives the same bindings
 * the app uses. The login helper writes credentials into the shared uiState, fires the click
 * handler and pumps the main looper until loading ends. Flags on the backend's user record are
 * flipped between logins to pick each branch.
 */
package es.valrelor.juegosonce.mobile.features.login

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import android.os.Looper
import app.balance.AnalyticsProvider
import app.balance.ApiError
import app.context.ViewHelper
import app.di.providers.AppComponent
import app.dispatch.ReferenceInvoke
import app.dispatch4.SwitchLambda
import app.flow.DataSource
import app.login.effects.LoginUiState
import app.purchase.SessionTracker
import app.session.WalletSessionManager
import app.text.DynamicString
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionStateFlow

/**
 * The rules of the login's outcome, on the view model built as the wiring builds it (provider 12)
 * against the stand-in backend: what a login answer raises first, and what a refused login shows.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val backend = StandInBackend()
    private lateinit var model: LoginViewModel

    @Before
    fun start() {
        // The backend must be running before the app is pointed at it, and the first-start
        // preparation must run before the component below is read.
        backend.start()
        backend.pointAppHere()
        prepareFirstStart()
        // Every dependency comes from the application's own component, so the view model shares
        // the singletons the app would use.
        val c = (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
        val dataSource = c.dataSourceWrapper.get() as DataSource
        model = LoginViewModel(
            c.sessionStateFlowProvider.get() as SessionStateFlow,
            c.walletSessionManagerProvider.get() as WalletSessionManager,
            ViewHelper(dataSource),
            dataSource,
            c.analyticsTag.get() as AnalyticsProvider,
            c.sessionTrackerProvider.get() as SessionTracker,
        )
    }

    @After
    fun stop() = backend.stop()

    /** Types the demo user's credentials and presses the login button (its bound handler, kind 22). */
    private fun login(password: String = StandInBackend.DEMO_PASSWORD): LoginUiState {
        // Assigning a fresh LoginUiState also clears any flag left by the previous login, so each
        // call reads only its own outcome.
        model.uiState.value = LoginUiState(userInput = StandInBackend.DEMO_DOCUMENT, password = password)
        // Calls onLoginClick through a bound function reference, the way the screen's button
        // handler reaches it.
        ReferenceInvoke(0, model, LoginViewModel::class.java, "onLoginClick", "onLoginClick()V", 0, 22).invoke()
        // Polls every 20 ms for at most 10 s, idling the main looper each round so posted state
        // updates land; the assertion after the loop turns a hang into a failure instead of a
        // half-done read.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (model.uiState.value.isLoading && System.currentTimeMillis() < deadline)
        assertFalse(model.uiState.value.isLoading)
        return model.uiState.value
    }

    @Test
    fun whatALoginAnswerRaisesFirst() {
        // The backend reads this mutable record on each login, so changing its fields changes the
        // next answer.
        val user = backend.user(StandInBackend.DEMO_DOCUMENT)!!
        // Terms not accepted come before everything else, a prize to transfer included.
        user.termsAccepted = false
        user.jackpotTransfer = true
        login().let {
            assertTrue(it.mustAcceptTerms)
            assertFalse(it.mustInformMajorPrize)
            assertFalse(it.loginSuccess)
        }
        // With the terms accepted, the pending jackpot transfer is the next notice in line.
        user.termsAccepted = true
        login().let {
            assertTrue(it.mustInformMajorPrize)
            assertFalse(it.loginSuccess)
        }
        user.jackpotTransfer = false
        // The balance-limit transfer is checked only once the jackpot transfer is cleared, so the
        // two notices never show together.
        user.balanceLimitTransfer = true
        login().let {
            assertTrue(it.mustInformAccPrize)
            assertFalse(it.mustInformMajorPrize)
        }
        // Nothing pending: the login goes through and raises no notice.
        user.balanceLimitTransfer = false
        login().let {
            assertTrue(it.loginSuccess)
            assertFalse(it.mustInformMajorPrize)
            assertNull(it.errorMessage)
        }
        // A temporary password: the change comes first, with the new session's token.
        user.mustChangePassword = true
        login().let {
            // The token must equal the one the session repository holds after this login, which
            // shows the change step carries the newly opened session.
            assertEquals((model.loginRepository.sessionRepository).getAccessToken(), it.mustChangePassword!!.token)
            assertFalse(it.loginSuccess)
        }
    }

    @Test
    fun refusedLogins() {
        // Wrong credentials: the backend's code is the message.
        assertEquals(DynamicString("INVALID_CREDENTIALS"), login("Wrong123!").errorMessage)
        // The transfer codes have their own notices, and the typed credentials go.
        model.uiState.value = LoginUiState(userInput = "u", password = "p", isLoading = true)
        // Feeds an ApiError straight into the view model's error path; the DynamicString argument
        // plays no part in the assertions that follow.
        SwitchLambda(11, ApiError(403, "AUTHORIZATION_ERROR_JACKPOT_TRANSFER"), model).invoke(DynamicString("x"))
        model.uiState.value.let {
            assertTrue(it.mustInformMajorPrize)
            // The typed "u" and "p" are both emptied.
            assertEquals("" to "", it.userInput to it.password)
            assertFalse(it.isLoading)
            assertNull(it.errorMessage)
        }
        // Loading starts true so the next assertions can also rely on the error path clearing the
        // state it left.
        model.uiState.value = LoginUiState(isLoading = true)
        SwitchLambda(11, ApiError(403, "AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER"), model).invoke(DynamicString("x"))
        assertTrue(model.uiState.value.mustInformAccPrize)
        assertFalse(model.uiState.value.mustInformMajorPrize)
    }
}
