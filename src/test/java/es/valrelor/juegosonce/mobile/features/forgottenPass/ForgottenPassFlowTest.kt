package es.valrelor.juegosonce.mobile.features.forgottenPass

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A forgotten password from the login screen: the recovery mail, then the new password through the mail's link. */
@RunWith(RobolectricTestRunner::class)
class ForgottenPassFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Labels are read through this context, so the test follows whatever text the string resources
     * hold.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val app = StartedApp()
    private val backend = app.backend

    @After
    fun stop() = app.stop()

    private fun text(id: Int) = context.getString(id)

    /**
     * Matches the label only among nodes that accept text input, so a title or button with the
     * same text is never picked.
     */
    private fun type(label: Int, value: String) {
        val node = compose.onNode(hasSetTextAction() and hasText(text(label)))
        // Only the longer forms scroll.
        runCatching { node.performScrollTo() }
        node.performTextInput(value)
    }

    /**
     * Uses onAllNodes so that an absent text gives false instead of an assertion failure, which is
     * what waitUntil needs.
     */
    private fun shown(id: Int) = compose.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Prints up to 100 levels of the semantics tree under a tag, to show which screen a wait
     * stopped on.
     */
    private fun dump(tag: String) = println(tag + " " + compose.onRoot().printToString(100))

    @Test
    fun recoveryMailThenTheLinkSetsTheNewPassword() {
        app.launch().use {
            try {
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                // The access text is waited for and tapped twice, on two screens in turn. The
                // second tap takes the first match because more than one node may carry that text.
                compose.onNodeWithText(text(R.string.commons_access)).performClick()
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                compose.onAllNodesWithText(text(R.string.commons_access))[0].performClick()
                compose.waitUntil(10000) { shown(R.string.recoverPassword_title) }
                compose.onNodeWithText(text(R.string.recoverPassword_title)).performScrollTo().performClick()
                type(R.string.commons_dni, StandInBackend.DEMO_DOCUMENT)
                type(R.string.commons_email, "demo@example.com")
                compose.onNodeWithText(text(R.string.recoverPassword_button_sendNewPass)).performClick()
                compose.waitUntil(10000) { shown(R.string.recoverPassword_emailSent_title) }
            } catch (e: Throwable) {
                dump("TREEFAIL1")
                throw e
            }
        }
        // The mail's link opens the app on the change-password path with the reset token.
        val token = Uri.parse(backend.sentMails.single().link).getQueryParameter("t")
        // The host is "app", and the query parameter t carries the token read from the mail.
        val link = Uri.parse(text(R.string.deeplink_scheme) + "://app" + text(R.string.deeplink_path_changepass) + "?t=" + token)
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, context, MainActivity::class.java)).use {
            try {
                compose.waitUntil(10000) { shown(R.string.newPassword_button_resetPass) }
                type(R.string.commons_newPassword, "Nueva.2025")
                type(R.string.commons_repeatPassword, "Nueva.2025")
                compose.onNodeWithText(text(R.string.newPassword_button_resetPass)).performScrollTo().performClick()
                // Idles the main looper each round so the reset request's result is processed. The
                // wait ends once the backend holds the new password.
                compose.waitUntil(10000) { ShadowLooper.idleMainLooper(); backend.user(StandInBackend.DEMO_DOCUMENT)!!.password == "Nueva.2025" }
                compose.waitUntil(10000) { !shown(R.string.newPassword_button_resetPass) }
            } catch (e: Throwable) {
                dump("TREEFAIL2")
                throw e
            }
            // The backend dropped the used token, so no reset tokens remain.
            assertEquals(emptyMap<String, Any>(), backend.resetTokens)
        }
    }
}
