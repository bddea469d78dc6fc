/*
 * Shows the card recharge's payment page. A one-time effect requests the card order. Once the view
 * model's state holds the form data, a WebView is built that posts it. A second effect, keyed on
 * the whole state, reacts to each new state. The spinner follows two flags: the view model's
 * loading and the local pageLoading handed to RechargeWebClient. The client writes success or
 * errorRecharge back into uiState when the gateway reaches the order's final URLs, which produces
 * a new state for the second effect.
 */
package app.lottery.ui4

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.coroutines.RechargeLoadCoroutine
import app.coroutines.WebViewResultCoroutine
import app.recharge.RechargeRedsysData
import app.ui.compose.DispatchLambda
import app.util.ClickHandlerFactory
import app.web.LoadingWebViewClient
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The card recharge's page: the route "recargar_saldo?quantity=&checkout=&tokenize=" opened with the
 * amount the sheet keeps in goToRedsys (the form AsyncActions kind 2 navigates with). RechargeLoadCoroutine
 * asks the server for the card order; the gateway's form is then posted in a web view (ClickHandlerFactory
 * 12 builds it, 18 posts the form); the page the gateway ends on, the order's urlOk or urlKo, is the
 * payment's result; WebViewResultCoroutine's four cases hand it back to the sheet ("webview_result_key")
 * or open the error screens. Back goes through DispatchLambda 11.
 */
@Composable
fun CaptchaScreenUi.Companion.RechargeWebContent(
    quantity: Float,
    checkout: Boolean,
    tokenize: Boolean,
    navController: NavController,
    viewModel: RechargeWebViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.value
    val pageLoading = remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once per entry into composition. The guard stops a second order
    // request when the view model already holds form data or a request is still running.
    LaunchedEffect(Unit) {
        if (state.redsysData == null && !state.loading) {
            launch(block = RechargeLoadCoroutine(viewModel, quantity, checkout, tokenize, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    LaunchedEffect(state) {
        // Every new state value restarts this effect: the previous four coroutines are cancelled
        // and cases 0 to 3 are launched again against the current state.
        for (case in 0..3) launch(block = WebViewResultCoroutine(state, navController, null, case) as suspend CoroutineScope.() -> Unit)
    }
    BackHandler { DispatchLambda(state, 11, viewModel, navController).invoke() }
    Box(Modifier.fillMaxSize()) {
        val form = state.redsysData
        // The web view is only created once form data exists. AndroidView's factory runs once, so
        // later state changes neither rebuild the view nor post the form again.
        if (form != null) {
            AndroidView(
                factory = { context: Context ->
                    (ClickHandlerFactory(RechargeWebClient(form, viewModel, pageLoading), 12).invoke(context) as WebView)
                        .also { ClickHandlerFactory(form, 18).invoke(it) }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The spinner is drawn over the web view while either the order request or a page load is
        // in progress.
        if (state.loading || pageLoading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/**
 * The recharge web view's client: besides the loading flag, the page the card gateway sends the browser
 * back to gives the result, the order's [RechargeRedsysData.urlOk] a payment done, its urlKo none.
 */
class RechargeWebClient(
    private val form: RechargeRedsysData,
    private val viewModel: RechargeWebViewModel,
    loading: MutableState<Boolean>,
) : LoadingWebViewClient(loading) {
    /**
     * The super call comes first so the loading flag is updated for every page, including the
     * result pages.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // This state is read before the URL checks, and copy replaces the whole uiState value
        // built from it.
        val state = viewModel.getUiState()
        // A null URL is neither result, so the state stays unchanged.
        if (url == null) return
        // Prefix matching lets a result URL with appended query parameters still count. urlOk is
        // tested first, so a URL that starts with both counts as success.
        if (url.startsWith(form.urlOk)) viewModel.uiState.value = state.copy(success = true)
        else if (url.startsWith(form.urlKo)) viewModel.uiState.value = state.copy(errorRecharge = true)
    }
}
