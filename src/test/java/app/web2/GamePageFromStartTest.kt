/*
 * Starts the real app and opens game pages through the same navigation handler the home uses, then
 * drives the `GameWebClient` installed on the resulting WebView through Robolectric's WebView
 * shadow. `openPage` navigates, waits for Compose to build the view, and then finds the WebView by
 * walking the activity's view tree. Page loads are simulated by telling the shadow to fire the
 * client's start and finish callbacks and then calling `loadUrl`, with the main looper idled so
 * posted work runs. The tests cover the client's recorded URLs and script bridge, the
 * first-purchase flag cleared after a purchase confirmation, and the play page's redirect to the
 * app-login URL carrying the session's bearer token, with its own query URL-encoded.
 */
package app.web2

import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.navigation3.NavigateHandler
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.flow.StorageKeys
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import app.flow.CartApi
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J18 from the start: the app launched, a scratch game opened as the home's play callback opens it
 * (NavigateHandler 7, the web route), and the page loaded through the game page's client.
 */
@RunWith(RobolectricTestRunner::class)
class GamePageFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    /**
     * Depth-first search from the decor view; if several WebViews were present, the last one
     * visited would be returned.
     */
    private fun ActivityScenario<MainActivity>.webView(): WebView {
        var found: WebView? = null
        fun search(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))
        }
        // `onActivity` runs the search on the main thread, where the views may be touched.
        onActivity { search(it.window.decorView) }
        return found ?: error("no web view on screen")
    }

    /** The web route opened on [page] as a game's link opens it (NavigateHandler 7), then its web view. */
    private fun ActivityScenario<MainActivity>.openPage(page: String): WebView {
        app.navigate(this, "webview") { NavigateHandler(it, 7).invoke(page) }
        // Waiting for Compose idle lets the web route compose and attach its WebView before the
        // search.
        compose.waitForIdle()
        return webView()
    }

    @Test
    fun aScratchGamePageLoadsThroughTheGameClient() {
        app.launchToWelcome(compose).use { scenario ->
            val page = "https://www.lottery.example/velnolio-todos"
            val webView = scenario.openPage(page)
            val shadow = shadowOf(webView)
            val client = shadow.webViewClient as GameWebClient
            // The client keeps the URL it was created with, and the shadow shows that the same URL
            // was loaded first.
            assertEquals(page, client.startUrl)
            assertEquals(page, shadow.lastLoadedUrl)

            // The page as the web view loads it (its client's start and finish callbacks).
            shadow.performSuccessfulPageLoadClientCallbacks()
            scenario.onActivity { webView.loadUrl(page) }
            // Idling the main looper runs the callbacks that the load posted.
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            // The client took the finished page, gave it the script bridge, and the page shows again.
            assertEquals(page, client.currentUrl)
            // The bridge is registered under the name "AndroidCode", which page scripts use to
            // reach the app.
            assertTrue(shadow.getJavascriptInterface("AndroidCode") is JsBridge)
            assertEquals(View.VISIBLE, webView.visibility)
        }
    }

    @Test
    fun aScratchCardBoughtOnTheGamePageSendsAdjustsItemEvent() {
        // A user registered this morning, signed in, whose first purchase is still to come.
        app.user.registerDate = ZonedDateTime.now().minusHours(3).format(StandInBackend.LAST_LOGIN)
        app.launchSignedIn(compose).use { scenario ->
            val page = "https://www.lottery.example/rasca-oro"
            val webView = scenario.openPage(page)
            val shadow = shadowOf(webView)
            // The scratch card's page, then the purchase's confirmation, as the web view loads them.
            shadow.performSuccessfulPageLoadClientCallbacks()
            scenario.onActivity { webView.loadUrl(page) }
            ShadowLooper.idleMainLooper()
            // The confirmation page is loaded after the scratch card's page has finished, as a
            // purchase would follow it.
            scenario.onActivity { webView.loadUrl("https://www.lottery.example/confirmacion-compra") }
            // The item event goes on to the one-time conversion of a recent registration, which marks
            // the first purchase as made after its pause (the main looper's clock moved on meanwhile).
            val store = (app.component.dataSourceWrapper.get() as CartApi).dataStore(RuntimeEnvironment.getApplication())
            // Each poll advances the main looper by 100 ms, letting the delayed conversion step
            // run, then reads the flag; it passes once the flag is stored as false.
            assertTrue(idleUntil {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                runBlocking { store.data.first()[StorageKeys.firstTimePurchase] } == false
            })
        }
    }

    @Test
    fun aGamesPlayPageSignsTheWebInWithTheAppsSession() {
        app.launchSignedIn(compose).use { scenario ->
            val game = "https://www.lottery.example/triplex"
            val webView = scenario.openPage(game)
            val shadow = shadowOf(webView)
            val client = shadow.webViewClient as GameWebClient
            // The game's own page counts as signed in: nothing more.
            scenario.onActivity { client.onPageFinished(webView, game) }
            // Finishing on the game's own page does not allow play.
            assertFalse(client.playAllowed)
            // Its play page needs the web's session: with the app's one, play is allowed and the page
            // signs in with it (the app-login page, the session's bearer token, back to the play page).
            var token = ""
            // The token is read in the same main-thread block as the finish, so it is the one the
            // client uses for the header.
            scenario.onActivity { token = app.sessions.getAccessToken(); client.onPageFinished(webView, "$game/jugar-ahora") }
            compose.waitForIdle()
            assertTrue(client.playAllowed)
            // The play URL is passed as the url parameter of the app-login page.
            assertEquals("https://www.games-app.example/app-login?url=$game/jugar-ahora", shadow.lastLoadedUrl)
            // The login request carries the app session's token as a bearer Authorization header.
            assertEquals("Bearer $token", shadow.lastAdditionalHttpHeaders["Authorization"])
        }
    }

    @Test
    fun aPlayPageWithItsOwnQuerySignsInBackToThatWholePage() {
        app.launchSignedIn(compose).use { scenario ->
            val game = "https://www.lottery.example/triplex"
            val webView = scenario.openPage(game)
            val client = shadowOf(webView).webViewClient as GameWebClient
            // The play page's own parameters stay inside the login's url parameter.
            scenario.onActivity { client.onPageFinished(webView, "$game/jugar-ahora?sorteo=2&modo=1") }
            compose.waitForIdle()
            // The play page's query is URL-encoded inside the url parameter: "?" as %3F, "=" as
            // %3D and "&" as %26, so it is not read as the login page's own parameters.
            assertEquals("https://www.games-app.example/app-login?url=$game/jugar-ahora%3Fsorteo%3D2%26modo%3D1", shadowOf(webView).lastLoadedUrl)
        }
    }
}
