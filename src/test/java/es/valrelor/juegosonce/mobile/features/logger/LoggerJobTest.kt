/*
 * Launches the whole app, gets past its start to the root navigation controller, logs one line
 * through the debug logger and navigates to the "logger" route. The app also logs lines while it
 * starts, so the list has to be scrolled to the test's line before checking that it is displayed.
 * StartedApp owns the backend and the launched app, and is stopped after the test.
 */
package es.valrelor.juegosonce.mobile.features.logger

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import money.StartedApp
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The debug log viewer: the root graph's route "logger" (which the debug menu navigates to) shows the
 * app's shared log list (binding 1), which the planted log tree (binding 0) fills with the lines the app
 * logs, through its view model (binding 11).
 */
@RunWith(RobolectricTestRunner::class)
class LoggerJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theLoggerRouteShowsTheSharedLogList() {
        app.launch().use { scenario ->
            // Past the consent layer the root navigation host comes up and leaves its start (the
            // permission step) for the first screen, which depends on what earlier runs stored.
            val root = StartedApp.rootNavControllerPastStart(compose, scenario, "logger")
            // A line the app logs (through its debug logger) reaches the log list through the planted tree.
            logging.DebugLogger.log("<< Api GET AppConfig 200")
            // Navigation runs inside onActivity, so it happens on the activity's main thread.
            scenario.onActivity { root.navigate("logger") }
            // The line is the newest, at the list's end, after the lines the app logged while it started.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("<< Api GET AppConfig 200"))
            compose.onNodeWithText("<< Api GET AppConfig 200").assertIsDisplayed()
        }
    }
}
