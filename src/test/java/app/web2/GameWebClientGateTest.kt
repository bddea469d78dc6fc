/*
 * Tests the logged-in decision `GameWebClient` makes in `onPageFinished`, by building a client
 * directly from the app's Hilt component with inert callbacks and recording every value passed to
 * its logged-in callback. `finish` runs one page-finished call and returns the last value
 * reported. The cases vary the start URL, the finished URL, `playAllowed` and `lastTitle` to walk
 * through each branch of the rule. Robolectric has to set up Firebase's init provider before the
 * application component can be used, so the `init` block runs ahead of the property initialisers
 * declared after it.
 */
package app.web2

import android.webkit.CookieManager
import android.webkit.WebView
import analytics.AnalyticsTracker
import app.actions.ClientAction
import app.consent.lambda.SwitchLambda
import app.di.providers.AppComponent
import app.dispatch.BinaryActionRunner
import app.flow.DataSource
import app.refresh.RefreshState
import app.web.DateInputHandler
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import ui.compose.ActionWrapper
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewState

/**
 * The game page client's logged-in rule (onPageFinished): the lobby, draw, scratch-card, results and
 * check pages count as logged in; a start on a game or cart page counts as logged in unless the
 * finished page is a demo or play page or playing has been allowed; otherwise the page's title
 * decides.
 */
@RunWith(RobolectricTestRunner::class)
class GameWebClientGateTest {

    init {
        // Firebase's content provider is initialised before `component` below is read, since
        // property initialisers run in declaration order after this block.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private val component = (ApplicationProvider.getApplicationContext<OnceJuegosApplication>()).generatedComponent() as AppComponent
    private val view = WebView(ApplicationProvider.getApplicationContext())
    /**
     * Every logged-in value the client reports is appended here, in call order.
     */
    private val reported = mutableListOf<Boolean>()

    private fun client(startUrl: String): GameWebClient {
        // `lateinit` lets `ClientAction` capture a lambda that returns the client being built,
        // which is only read after the assignment.
        lateinit var client: GameWebClient
        client = GameWebClient(
            CookieManager.getInstance(), CoroutineScope(Dispatchers.Unconfined), {}, SwitchLambda(12, null, null),
            { _, _ -> }, BinaryActionRunner(2, null, GameWebClient::class.java, "containSelector", "", 0, 5), {}, {},
            { logged -> reported.add(logged) }, startUrl, {}, {},
            WebViewState2("token", "", RefreshState.NONE, false, 0L, true, false), false,
            DateInputHandler(0, mutableStateOf<Any?>(false)) {}, {}, {},
            (component.dataSourceWrapper.get() as DataSource).cartState(), ClientAction({ client }, 16), {}, {}, {}, {},
            false, 0, {}, component.analyticsTag.get() as AnalyticsTracker, false, ActionLambda(ActionWrapper(0) { Unit }), {}, {}
        )
        // The page state that accompanist's WebView composable hands its client (an internal setter).
        AccompanistWebViewClient::class.java.getField("state").set(client, WebViewState(WebContent.Url("")))
        return client
    }

    /**
     * Returns the value reported by this very call; if the client reported nothing, `last()`
     * throws instead.
     */
    private fun GameWebClient.finish(url: String?): Boolean {
        onPageFinished(view, url)
        return reported.last()
    }

    @Test
    fun lobbyDrawScratchAndResultPagesCountAsLoggedInWhateverTheStart() {
        val client = client("https://www.lottery.example/ayuda")
        assertEquals(true, client.finish("https://www.lottery.example/velnolio-todos"))
        assertEquals(true, client.finish("https://www.lottery.example/sorteo-once-extra"))
        assertEquals(true, client.finish("https://www.lottery.example/rasca-oro"))
        assertEquals(true, client.finish("https://www.lottery.example/resultados-calvoro"))
        // A null finished URL is reported as not logged in.
        assertEquals(false, client.finish(null))
    }

    @Test
    fun aStartOnAGamePageCountsAsLoggedInUntilADemoOrPlayPageOrPlayIsAllowed() {
        val client = client("https://www.lottery.example/calvoro")
        // Started on a game page, a bet page on that game counts as logged in.
        assertEquals(true, client.finish("https://www.lottery.example/calvoro/apuesta"))
        assertEquals(false, client.finish("https://www.lottery.example/calvoro/demo-juego"))
        assertEquals(false, client.finish("https://www.lottery.example/calvoro/jugar-ahora"))
        client.playAllowed = true
        // Once play is allowed, the same bet page no longer counts as logged in from its start
        // alone.
        assertEquals(false, client.finish("https://www.lottery.example/calvoro/apuesta"))
        // Then (as from any other start page) the site's own title decides.
        client.lastTitle = "LotoPlay – Web oficial de la lotería de LotoPlay"
        // With a title from the lottery's own site, the page is logged in again.
        assertEquals(true, client.finish("https://www.lottery.example/calvoro/apuesta"))
        // Started from a help page, with no title set, a game page is not logged in.
        assertEquals(false, client("https://www.lottery.example/ayuda").finish("https://www.lottery.example/calvoro"))
    }
}
