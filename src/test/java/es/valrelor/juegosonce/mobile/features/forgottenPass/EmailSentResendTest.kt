package es.valrelor.juegosonce.mobile.features.forgottenPass

import android.os.Looper
import app.callbacks.ApiDependencies
import app.errors.ApiService
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The sent-email screen's "send again": the forgotten-password request, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class EmailSentResendTest {
    /**
     * One backend per test instance: viewModel() starts it when it builds the client, and stop()
     * shuts it down after the test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The view model as the providers build it: a repository whose API is the app's service. */
    private fun viewModel(): EmailSentViewModel {
        // start() returns the base URL, so the backend is running before the client is created.
        val api = Retrofit.Builder().baseUrl(backend.start())
            .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
        return EmailSentViewModel(ApiDependencies().apply { apiService = api })
    }

    /**
     * Polls for at most five seconds. Each round idles the main looper so that posted state
     * updates land, then sleeps 10 ms to let the request progress. On timeout it returns silently
     * and leaves the asserts that follow to fail.
     */
    private fun EmailSentViewModel.awaitDone() {
        val until = System.currentTimeMillis() + 5000
        while (uiState.value.loading && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun sendAgainMailsTheRecoveryLinkOrShowsTheError() {
        val model = viewModel()
        model.onSendEmail(StandInBackend.DEMO_DOCUMENT, "demo@example.com")
        // onSendEmail sets loading synchronously, before any response arrives.
        assertTrue(model.uiState.value.loading)
        model.awaitDone()
        assertFalse(model.uiState.value.loading)
        assertNull(model.uiState.value.error)
        assertEquals("demo@example.com", backend.sentMails.single().to)
        assertTrue(backend.sentMails.single().link.startsWith("sampleapp://recoverPassword?t="))

        // An email that is not the account's: no mail, the error is shown.
        model.onSendEmail(StandInBackend.DEMO_DOCUMENT, "other@example.com")
        model.awaitDone()
        assertNotNull(model.uiState.value.error)
        // The refused request added no mail, so the first one is still the only one.
        assertEquals(1, backend.sentMails.size)
    }
}
