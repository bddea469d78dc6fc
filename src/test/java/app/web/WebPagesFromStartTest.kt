package app.web

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import app.navigation.CustomTabsLauncher
import app.personalarea.DocumentLinkLambda
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24 from the start: the app launched, a web page opened the way the app's links open one (the
 * route "webview?…"), then a legal PDF (the route "pdf_webview?…").
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aWebPageAndAPdfOpenInTheirRoutes() {
        app.launchToWelcome(compose).use { scenario ->
            val page = app.backend.pointAppHere() + "Recharges/BankCard/Ok"
            app.navigate(scenario, "webview") { CustomTabsLauncher.openWebview(it, 0, page, false, "Ayuda") }
            // The page's bar, with the way back the route allows (online: no connection alert).
            compose.onNodeWithContentDescription("Atrás").assertExists()
            // While the app is online, the page shows no offline notice.
            compose.onNodeWithText("Sin conexión").assertDoesNotExist()
            // The destination's route is matched by its prefix, because the page's arguments
            // follow the "?".
            assertTrue(app.navigate(scenario, "webview") { it.currentDestination?.route }!!.startsWith("webview?"))
            app.navigate(scenario, "pdf_webview") { DocumentLinkLambda(null, it, 0).invoke() }
            compose.onNodeWithContentDescription("Atrás").assertExists()
            // After the PDF link, the current route is the PDF one, so the PDF route replaced the
            // web page on top.
            assertTrue(app.navigate(scenario, "webview") { it.currentDestination?.route }!!.startsWith("pdf_webview?"))
        }
    }
}
