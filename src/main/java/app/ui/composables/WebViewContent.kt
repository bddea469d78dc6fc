package app.ui.composables

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import android.view.View
import android.webkit.CookieManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsPurchaseProduct
import app.actions.ClientAction
import app.consent.lambda.SwitchLambda
import app.dispatch.BinaryActionRunner
import app.web.DateInputHandler
import app.web2.ActionLambda
import app.web2.GameWebClient
import app.web2.LoginCallback
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import ui.compose.ActionWrapper
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

/**
 * The web page of a web screen (accompanist's WebView with JavaScript and DOM storage on), with
 * [loadingContent] over it while a page loads. It reports its loads ([onLoadingChanged]), each URL
 * it opens ([onUrlChanged]), whether back can go through its history ([onBackEnabledChanged]),
 * and hands the links that are no web pages (tel:, mailto:, the app's own scheme) to
 * [onNavigate]; its navigator goes to [onNavigatorCreated] for the screen's back handling. The
 * page's other hooks (full screen, saved state, messages, result and detail pages, dismiss,
 * pending URL, the two actions, transfer) answer what the page reports through the app's own
 * bridge, which no page of this tree calls. The page loads through the game page's client
 * (app.web2.GameWebClient): it reports each page start as the URL opened and a scratch card's
 * redirect as the pending URL, and a purchase it confirms to the page's view model (Adjust's item event).
 * A page that the client finds needs the web's session while the app has one signs in with the app's
 * session, and play is allowed from then on.
 */
@Composable
fun WebViewContent(
    url: String?,
    isPdf: Boolean,
    onBack: () -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    loadingContent: @Composable () -> Unit,
    onNavigatorCreated: (WebViewNavigator) -> Unit,
    onClose: () -> Unit,
    onFullScreenChanged: (Boolean) -> Unit,
    onUrlChanged: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onRefresh: () -> Unit,
    onSavedStateChanged: (Boolean) -> Unit,
    onBackEnabledChanged: (Boolean) -> Unit,
    onMessage: (String) -> Unit,
    onResultShown: () -> Unit,
    onDetailShown: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onPendingUrl: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    openTransfer: () -> Unit,
) {
    val state = rememberWebViewState(url ?: "")
    val navigator = rememberWebViewNavigator()
    LaunchedEffect(navigator) { onNavigatorCreated(navigator) }
    LaunchedEffect(state.isLoading) {
        onLoadingChanged(state.isLoading)
        onBackEnabledChanged(!state.isLoading)
    }
    // The game page's client (GameWebClient) with the screen's callbacks; the view model of the game
    // page (the app's wiring) gives the session state, the tracker and the store it reads.
    val webViewModel: WebViewViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val prizePage = remember { mutableStateOf<Any?>(false) }
    val client = remember {
        lateinit var gameClient: GameWebClient
        gameClient = object : GameWebClient(
            cookieManager = CookieManager.getInstance(),
            coroutineScope = scope,
            onStartUrl = { started -> if (started != null) onUrlChanged(started) },
            flowHost = SwitchLambda(12, null, null),
            onUrlChanged = { _, _ -> },
            onDocumentChanged = BinaryActionRunner(
                2, null, GameWebClient::class.java, "containSelector", "containSelector(Ljava/lang/String;Ljava/lang/String;)V", 0, 5
            ),
            actionCallback = {},
            onResult = {},
            // The game page's gate: a page that needs the web's session (a play page of a game started
            // on) while the app holds one lets the user play, once, and the page signs in with the app's
            // session (LoginCallback: the app-login page with the bearer token, back to this page).
            onLoggedInChanged = { logged ->
                val sessions = webViewModel.sessionManager
                if (!logged && !gameClient.playAllowed && sessions.isLoggedIn()) {
                    gameClient.playAllowed = true
                    val signIn = LoginCallback(webViewModel, { loginUrl, headers -> navigator.loadUrl(loginUrl, headers) }, gameClient.currentUrl ?: "", sessions.getAccessToken())
                    CookieManager.getInstance().removeSessionCookies(signIn)
                }
            },
            startUrl = url ?: "",
            onRegistered = {},
            onTransferDone = {},
            session = webViewModel.state.value,
            retryOnNoTitle = false,
            accountSource = DateInputHandler(0, prizePage) {},
            onNotPaymentPage = {},
            onContext = {},
            prefs = webViewModel.preferenceStore,
            onDobPage = ClientAction({ gameClient }, 16),
            onConfirmPage = {},
            onAccountPage = {},
            onTermsAccepted = {},
            onRascaRedirect = { rascaUrl -> onPendingUrl(rascaUrl) },
            javaScriptRestricted = false,
            webViewVersion = WebView.getCurrentWebViewPackage()?.versionName?.substringBefore('.')?.toIntOrNull() ?: 0,
            onPurchaseDone = {},
            analytics = webViewModel.analyticsTracker,
            enableDebug = false,
            actionLambda = ActionLambda(ActionWrapper(0) { Unit }),
            on404 = {},
            onRascaChanged = { product -> webViewModel.trackPurchase(product as AnalyticsPurchaseProduct?) }
        ) {
            // The links that are no web pages go to the screen (the game client lets them load).
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val link = request?.url ?: return false
                if (link.scheme == "http" || link.scheme == "https") {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                onNavigate(link.toString())
                return true
            }
        }
        gameClient
    }
    // The game client hides the page at each page start; it shows again once the page has loaded.
    val pageView = remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(state.isLoading) {
        if (!state.isLoading) pageView.value?.visibility = View.VISIBLE
    }
    Box(Modifier.fillMaxSize()) {
        com.google.accompanist.web.WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            navigator = navigator,
            onCreated = { webView ->
                pageView.value = webView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
            },
            client = client,
        )
        if (state.isLoading && !isPdf) {
            loadingContent()
        }
    }
}
