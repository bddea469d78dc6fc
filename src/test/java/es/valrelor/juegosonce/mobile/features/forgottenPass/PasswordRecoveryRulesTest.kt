package es.valrelor.juegosonce.mobile.features.forgottenPass

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import app.di.providers.AppComponent
import app.di.providers.ViewModelComponent
import app.di.providers.ViewModelProviderModule
import app.dispatch.EventDispatcher
import app.dispatch.ReferenceInvoke
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel
import newpass.NewPassActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The rules behind the forgotten and new password and the register result's sign-in, with the view
 * models as the app's wiring builds them (view models 6, 16 and 28), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryRulesTest {
    // The manifest's providers, which Robolectric leaves to the test: Firebase's start (the analytics the view models take).
    private val firebase = prepareFirstStart()
    /**
     * Started and pointed at during construction, before any view model is obtained from the
     * module.
     */
    private val backend = StandInBackend().also { it.start(); it.pointAppHere() }
    private val component = (ApplicationProvider.getApplicationContext<OnceJuegosApplication>()).generatedComponent() as AppComponent
    private val module = ViewModelProviderModule(component, ViewModelComponent(component))

    @After
    fun stop() = backend.stop()

    /**
     * Runs up to 250 rounds of 20 ms, about five seconds. Each round sends snapshot apply
     * notifications so state writes become visible, runs pending main-looper work, and only then
     * checks the condition. It returns false on timeout, which is why every caller wraps it in
     * assertTrue.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun recoveryFieldsAndARecoveryTheServerRefuses() {
        val model = module.forgottenPassViewModelProvider.get() as ForgottenPassViewModel
        // The screen's field handlers: each stores the text and its error.
        val onDni = EventDispatcher(1, model, ForgottenPassViewModel::class.java, "onDniChange", "onDniChange(Ljava/lang/String;)V", 0, 11)
        val onEmail = EventDispatcher(1, model, ForgottenPassViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 10)
        // Each change replaces the field's previous error, so a valid value typed after an invalid
        // one leaves the error null.
        onDni("12345678A")
        assertEquals(R.string.error_validation_dni, model.state.dniError)
        onDni(StandInBackend.DEMO_DOCUMENT)
        assertNull(model.state.dniError)
        onEmail("demo@")
        assertEquals(R.string.error_validation_email, model.state.emailError)
        // This email is well formed but not the account's, so it passes the field check and only
        // the server refuses it.
        onEmail("other@example.com")
        assertNull(model.state.emailError)

        // An email that is not the account's: loading ends on the error dialog, no mail goes out.
        ReferenceInvoke(0, model, ForgottenPassViewModel::class.java, "onSendClick", "onSendClick()V", 0, 8).invoke()
        // loading is already true when the click handler returns, before the request completes.
        assertTrue(model.state.loading)
        assertTrue(waitFor { !model.state.loading })
        assertEquals(R.string.commons_error_title, model.state.dialogTitle)
        assertNotNull(model.state.dialogMessage)
        // The refusal leaves recoveryPassEmail false.
        assertFalse(model.state.recoveryPassEmail)
        assertTrue(backend.sentMails.isEmpty())
    }

    @Test
    fun newPasswordChecklistAndAResetLinkTheServerRefuses() {
        val model = module.newPassViewModelProvider.get() as NewPassViewModel
        // Eight to sixteen characters, of the allowed kinds, a symbol among them.
        model.onNewPasswordChanged("Ab.1")
        assertFalse(model.uiState.value.numCharsOk)
        assertEquals(R.string.error_validation_password, model.uiState.value.errorNewPass)
        // "Abcd1234" reaches the eight-character minimum but fails both the kind check and the
        // symbol check.
        model.onNewPasswordChanged("Abcd1234")
        assertTrue(model.uiState.value.numCharsOk)
        assertFalse(model.uiState.value.typeCharsOk)
        assertFalse(model.uiState.value.passHasSymbols)
        // The confirmation is compared as either field changes.
        model.onConfirmPasswordChanged("Nueva.2025")
        assertEquals(R.string.error_validation_differentPassword, model.uiState.value.errorConfirmPass)
        // Typing a new password equal to the confirmation already entered clears the mismatch
        // error on the confirmation as well.
        model.onNewPasswordChanged("Nueva.2025")
        assertNull(model.uiState.value.errorNewPass)
        assertNull(model.uiState.value.errorConfirmPass)

        // An empty password is not sent.
        model.onAction("", NewPassActions.UPDATE_PASSWORD)
        assertEquals(R.string.error_validation_emptyField, model.uiState.value.errorNewPass)

        // A reset link whose token the server does not hold (used or never sent): the form comes
        // back empty, not changed, and the screen stays.
        model.resetToken = "no-such-token"
        model.onAction("Nueva.2025", NewPassActions.UPDATE_PASSWORD)
        // The cleared form marks that the refusal was handled. The backend still holds the demo
        // password.
        assertTrue(waitFor { model.uiState.value.newPass.isEmpty() })
        assertFalse(model.uiState.value.loading)
        assertFalse(model.uiState.value.success)
        assertEquals(StandInBackend.DEMO_PASSWORD, backend.user(StandInBackend.DEMO_DOCUMENT)!!.password)
    }

    @Test
    fun registerResultSignInWithoutAnAcceptedRegistrationShowsTheError() {
        val model = module.registerResultViewModelProvider.get() as RegisterResultViewModel
        // No registration went through here: the stored credentials are empty, the server refuses them.
        assertEquals("", model.uiState.value.email)
        ReferenceInvoke(0, model, RegisterResultViewModel::class.java, "onStartPlaying", "onStartPlaying()V", 0, 12).invoke()
        // Both conditions are required: loading must have ended and loggedError must be set by the
        // refusal.
        assertTrue(waitFor { !model.uiState.value.loading && model.uiState.value.loggedError != null })
        assertFalse(model.uiState.value.logged)
        // The backend opened no session.
        assertTrue(backend.sessions.isEmpty())
    }
}
