/*
 * Runs the whole app through StartedApp and fills in both registration steps with Compose test
 * actions. It then checks the account that StandInBackend now holds: its email, its password, its
 * PENDING verification, and one captcha token with the "signup." prefix. Continuing from the
 * result screen opens a backend session for that same user, and the screen showing the email goes
 * away. Fields are found by the label string from resources, so a translated or renamed label
 * would break the lookup. On any failure the semantics tree is printed before the error is
 * rethrown.
 */
package app.register

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import es.valrelor.juegosonce.mobile.R
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Registering in two steps from the first screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RegisterFlowTest {

    /**
     * An empty rule, because the activity is started by app.launch() rather than by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val app = StartedApp()
    /**
     * The backend that the started app talks to, so the test can read what the form created.
     */
    private val backend = app.backend

    @After
    fun stop() = app.stop()

    private fun text(id: Int) = context.getString(id)

    /**
     * Finds the single editable node showing the label's text, scrolls it into view, and types
     * into it. It fails if none or several match.
     */
    private fun type(label: Int, value: String) {
        val node = compose.onNode(hasSetTextAction() and hasText(text(label)))
        node.performScrollTo()
        node.performTextInput(value)
    }

    /**
     * Scrolls before clicking, since on the long form the button may be off screen.
     */
    private fun click(label: Int) = compose.onNodeWithText(text(label)).performScrollTo().performClick()

    @Test
    fun registerNowTakesBothStepsAndCreatesTheAccount() {
        // use closes what launch() returned when the block ends, whether it passes or throws.
        app.launch().use {
            try {
                // The welcome comes once the start's checks have run.
                compose.waitUntil(10000) { compose.onAllNodesWithText(text(R.string.login_registerNow)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(text(R.string.login_registerNow)).performClick()
                type(R.string.commons_treatment, "Sra.")
                type(R.string.commons_name, "Lucia")
                type(R.string.commons_firstSurname, "Martin")
                type(R.string.commons_secondSurname, "Lopez")
                type(R.string.commons_dni, "87654321X")
                type(R.string.commons_day, "5")
                type(R.string.commons_month, "3")
                type(R.string.commons_year, "1990")
                type(R.string.commons_email, "lucia@example.com")
                type(R.string.commons_repeatEmail, "lucia@example.com")
                type(R.string.commons_password, "Clave.2024")
                type(R.string.commons_repeatPassword, "Clave.2024")
                // Continue moves to the second step, whose address fields are filled next.
                click(R.string.common_continue)
                type(R.string.register_roadType, "Calle")
                type(R.string.register_address, "Gran Via")
                type(R.string.commons_number, "12")
                type(R.string.register_postalCode, "28013")
                type(R.string.register_city, "Madrid")
                type(R.string.register_province, "Madrid")
                type(R.string.register_country, "España")
                type(R.string.register_fiscalRegion, "Madrid")
                type(R.string.register_mobilePhone, "612345678")
                // The two consents the form needs (the third, commercial contact, stays off).
                compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
                compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
                click(R.string.commons_register)

                // The captcha token of the sign-up goes with the form; the server holds the account.
                compose.waitUntil(10000) { ShadowLooper.idleMainLooper(); backend.users.containsKey("87654321X") }
                val user = backend.user("87654321X")!!
                assertEquals("lucia@example.com", user.email)
                assertEquals("Clave.2024", user.password)
                assertEquals("PENDING", user.verificationStatus)
                // single() also asserts that exactly one captcha token was used.
                assertTrue(backend.usedCaptchaTokens.single().startsWith("signup."))
                // The flow ends on the register result, which names the new account's email; going
                // on signs in with the new credentials.
                compose.waitUntil(10000) { compose.onAllNodesWithText("lucia@example.com").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(text(R.string.common_continue)).performClick()
                // Compares by identity, so the session must belong to this exact user record.
                compose.waitUntil(10000) { ShadowLooper.idleMainLooper(); backend.sessions.values.any { it.user === user } }
                compose.waitUntil(10000) { compose.onAllNodesWithText("lucia@example.com").fetchSemanticsNodes().isEmpty() }
            } catch (e: Throwable) {
                // Prints the semantics tree to a depth of 100 under a searchable prefix, then
                // rethrows so the test still fails.
                println("TREEFAIL " + compose.onRoot().printToString(100))
                throw e
            }
        }
    }
}
