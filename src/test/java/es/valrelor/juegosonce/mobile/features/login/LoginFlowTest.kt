package es.valrelor.juegosonce.mobile.features.login

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import app.di.providers.AppComponent
import app.flow.DataSource
import app.session.WalletSessionManager
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.BiometricActivity
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread

/** The login from the start: the welcome's "Acceder", the home's "Acceder", then the login form. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = StandInBackend()

    @Before
    fun start() {
        backend.start()
        backend.pointAppHere()
        prepareFirstStart()
    }

    @After
    fun stop() = backend.stop()

    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent

    private fun openLoginForm() {
        // The welcome (shown until a version is stored), then the home; each has its "Acceder".
        waitForText("Acceder")
        compose.onNodeWithText("Acceder").performClick()
        compose.waitForIdle()
        if (compose.onAllNodes(hasText("DNI/NIE")).fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithText("Acceder").performClick()
            compose.waitForIdle()
        }
        compose.onNodeWithText("DNI/NIE").assertIsDisplayed()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** A login that went through leaves the login form for the home. */
    private fun waitForLoginFormGone() =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("DNI/NIE")).fetchSemanticsNodes().isEmpty() }

    /**
     * Signs in with the temporary password of 73914825R: the new-password screen (its provisional
     * flow) opens with its two fields.
     */
    private fun openTemporaryPasswordChange() {
        openLoginForm()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("73914825R")
        fields[1].performTextInput("Temporal1")
        compose.onNodeWithText("Acceder").performClick()
        waitForText("Nueva contraseña")
        waitForLoginFormGone()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun passwordLogin() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openLoginForm()
            // Nothing stored for the biometric login: no prompt opens.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivityForResult) }
            val fields = compose.onAllNodes(hasSetTextAction())
            // A wrong password: the backend's error code is the form's message.
            fields[0].performTextInput(StandInBackend.DEMO_DOCUMENT)
            fields[1].performTextInput("Wrong123!")
            compose.onNodeWithText("Acceder").performClick()
            waitForText("INVALID_CREDENTIALS")
            // The right one (the refusal cleared both fields): the session opens and the app goes back home.
            fields[0].performTextInput(StandInBackend.DEMO_DOCUMENT)
            fields[1].performTextInput(StandInBackend.DEMO_PASSWORD)
            compose.onNodeWithText("Acceder").performClick()
            waitForLoginFormGone()
            val sessions = component.walletSessionManagerProvider.get() as WalletSessionManager
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); sessions.isLoggedIn() }
            assertNotNull(backend.user(StandInBackend.DEMO_DOCUMENT)!!.lastLogin)
            assertEquals(backend.user(StandInBackend.DEMO_DOCUMENT)!!.code, sessions.userId())
            // The profile and balance of the new session arrive.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); sessions.eventChannel.replayCache.isNotEmpty() }
            assertEquals(50.0f, sessions.eventChannel.replayCache.last().totalBalance)
        }
    }

    @Test
    fun fieldChecksComeBeforeTheLogin() {
        // Users the server would let in: a canned check would send the malformed document.
        val malformed = backend.addUser("4829173S", "Clave.2024", "ana@example.com")
        backend.addUser("48291730X", "Clave.2024", "luis@example.com")
        ActivityScenario.launch(MainActivity::class.java).use {
            openLoginForm()
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("4829173S")
            fields[1].performTextInput("Clave.2024")
            // Told as typed; the login is not offered.
            waitForText("El DNI/NIE no es válido")
            compose.onNodeWithText("Acceder").assertIsNotEnabled().performClick()
            // A well-formed document with a wrong password goes to the server; its refusal clears both fields.
            fields[0].performTextClearance()
            fields[0].performTextInput("48291730X")
            fields[1].performTextClearance()
            fields[1].performTextInput("Wrong.2024")
            compose.onNodeWithText("Acceder").performClick()
            waitForText("INVALID_CREDENTIALS")
            assertEquals(listOf("", ""), (0..1).map { fields[it].fetchSemanticsNode().config[SemanticsProperties.EditableText].text })
            assertNull(malformed.lastLogin)
        }
    }

    @Test
    fun temporaryPasswordLeadsToItsChange() {
        val user = backend.addUser("73914825R", "Temporal1", "lola@example.com").apply { mustChangePassword = true }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTemporaryPasswordChange()
            // The new one, twice: the change goes through and the app goes on to the signed-in home.
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cambio.2025")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("Cambio.2025")
            compose.onNodeWithText("Cambiar contraseña").performScrollTo().performClick()
            compose.waitUntil(10_000) {
                var route: String? = null
                scenario.onActivity { route = StartedApp.findRootNavController(it, "main")?.currentDestination?.route }
                route?.startsWith("main?") == true
            }
            assertEquals("Cambio.2025", user.password)
            assertTrue((component.walletSessionManagerProvider.get() as WalletSessionManager).isLoggedIn())
        }
    }

    @Test
    fun refusedTemporaryPasswordChangeStaysOnItsScreen() {
        val user = backend.addUser("73914825R", "Temporal1", "lola@example.com").apply { mustChangePassword = true }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTemporaryPasswordChange()
            // The server is gone: the change fails (an expired session would log out to the profile instead).
            backend.stop()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cambio.2025")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("Cambio.2025")
            compose.onNodeWithText("Cambiar contraseña").performScrollTo().performClick()
            // The form gives way to the loading before its end is awaited.
            compose.waitForIdle()
            // The refusal ends the loading: the form is back, and the user is not sent home.
            var route: String? = null
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                scenario.onActivity { route = StartedApp.findRootNavController(it, "main")?.currentDestination?.route }
                route?.startsWith("nueva_contrasena") != true ||
                    compose.onAllNodes(hasText("Cambiar contraseña")).fetchSemanticsNodes().isNotEmpty()
            }
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            scenario.onActivity { route = StartedApp.findRootNavController(it, "main")?.currentDestination?.route }
            assertTrue(route, route!!.startsWith("nueva_contrasena"))
            assertEquals("Temporal1", user.password)
        }
    }

    @Test
    fun biometricLogin() {
        // A user who signed in with biometrics before: the document and password stored, the flag set.
        val store = (component.dataSourceWrapper.get() as DataSource).cartState()
        offMainThread {
            store.edit {
                it[stringPreferencesKey("USER_DOCUMENT")] = StandInBackend.DEMO_DOCUMENT
                it[stringPreferencesKey("USER_PASSWORD")] = StandInBackend.DEMO_PASSWORD
                it[booleanPreferencesKey("ONCE_WITH_BIOMETRIC_LOGIN")] = true
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openLoginForm()
            // The login screen opens the biometric prompt by itself (once it has read the stored flag); the
            // prompt answers OK.
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                var opened = false
                scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
                opened
            }
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(BiometricActivity::class.java.name, started.intent.component!!.className)
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
            }
            waitForLoginFormGone()
            val sessions = component.walletSessionManagerProvider.get() as WalletSessionManager
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); sessions.isLoggedIn() }
            assertTrue(backend.user(StandInBackend.DEMO_DOCUMENT)!!.lastLogin != null)
        }
    }
}
