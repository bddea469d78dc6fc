package es.valrelor.juegosonce.mobile.core.presentation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.google.firebase.provider.FirebaseInitProvider
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the application and MainActivity come up with the app's own wiring and show the first screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mainActivityStarts() {
        assertTrue(RuntimeEnvironment.getApplication() is OnceJuegosApplication)
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        ActivityScenario.launch(MainActivity::class.java).use {
            // Past the consent layer, the first screen offers to register or to sign in.
            compose.onNodeWithText("Regístrate ahora").assertIsDisplayed()
            compose.onNodeWithText("Acceder").assertIsDisplayed()
        }
    }
}
