/*
 * Drives the game-site WebView through AccompanistWebViewClient callbacks. Each page start tracks
 * payment progress, enables or disables JavaScript, hides the view, starts a timeout job and
 * reports the URL. Each page finish injects selector probes and the AndroidCode bridge, decides
 * the logged-in flag, classifies the product for purchase analytics and hands the body HTML to
 * HtmlResultCallback. navigationState is fed by both onPageStarted and shouldOverrideUrlLoading
 * through updateNavigationState, and onPageFinished reads it to detect returns from a payment.
 * currentUrl, rascaInfo and lastRascaUrl carry data from one page finish to later callbacks, while
 * FlowUtils holds timers shared beyond this instance.
 */
package app.web2

import analytics.AnalyticsPurchaseProduct
import analytics.AnalyticsTracker
import analytics.ProductStatus
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.actions.ClientAction
import app.callbacks3.ConsentSettingsCoroutine
import app.consent.lambda.SwitchLambda
import app.context.ContextHandler
import app.core.JsBridgeHandler
import app.coroutine.MultiCaseCoroutine
import app.dispatch.BinaryActionRunner
import app.dispatch.MultiStateSuspendLambda
import app.flow.FlowLimitOperator
import logging.DebugLogger
import preferences.PreferenceStore
import app.result.ResultLambda
import app.util3.CompatUtils
import app.web.DateInputHandler
import app.webflow.FlowUtils
import app.webview.RascaPageTimer
import com.google.accompanist.web.AccompanistWebViewClient
import es.valrelor.juegosonce.mobile.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * WebView client for the game page with analytics and rasca support.
 */
@Suppress("LongParameterList")
internal open class GameWebClient(
        private val cookieManager: CookieManager,
        val coroutineScope: CoroutineScope,
        private val onStartUrl: (String?) -> Unit,
        private val flowHost: SwitchLambda,
        private val onUrlChanged: (String, String?) -> Unit,
        private val onDocumentChanged: BinaryActionRunner,
        actionCallback: () -> Unit,
        onResult: (String) -> Unit,
        private val onLoggedInChanged: (Boolean) -> Unit,
        val startUrl: String,
        private val onRegistered: WebViewStateUpdater2,
        private val onTransferDone: WebViewStateUpdater2,
        private val session: WebViewState2,
        private val retryOnNoTitle: Boolean,
        val accountSource: DateInputHandler,
        val onNotPaymentPage: (Boolean) -> Unit,
        val onContext: ContextHandler,
        private val prefs: PreferenceStore,
        private val onDobPage: ClientAction,
        private val onConfirmPage: () -> Unit,
        private val onAccountPage: (Boolean) -> Unit,
        private val onTermsAccepted: () -> Unit,
        private val onRascaRedirect: (String) -> Unit,
        private val javaScriptRestricted: Boolean,
        val webViewVersion: Int,
        private val onPurchaseDone: () -> Unit,
        analytics: AnalyticsTracker,
        val enableDebug: Boolean,
        actionLambda: ActionLambda,
        private val on404: () -> Unit,
        onRascaChanged: WebViewStateUpdater2
) : AccompanistWebViewClient() {

    // Updated only in the main branch of onPageFinished, not on the terms or registration pages.
    // The bridge lambdas read it at call time, so each bridge message is paired with the last
    // finished page's URL.
    var currentUrl: String? = null
    // While true, onPageFinished skips the rule that reports logged in for any non-demo, non-play
    // page when the start URL is a game page, and falls back to the title check.
    var playAllowed: Boolean = false
    // At most one page-start job from this client runs at a time: onPageStarted cancels the
    // previous job before launching a new one, and onPageFinished cancels it.
    private var navJob: Job? = null
    // Set by HtmlResultCallback when it reloads startUrl on an expired-session login page. Nothing
    // in this class resets it, so later expirations don't reload again.
    var expiredRedirected: Boolean = false

    // The product derived from the last finished URL that matched a product label. It is kept
    // across pages that match none, and it is passed to onRascaChanged as it stands, which is null
    // before any match.
    private var rascaInfo: AnalyticsPurchaseProduct? = null
    private val onRascaChanged = onRascaChanged
    // The page result callback, which the page-start timeout task (MultiStateSuspendLambda 28) calls with "TIME_OUT".
    val onResult: (String) -> Unit = onResult
    // The last finished scratch-card page. It stays empty until one is seen, and onRascaRedirect
    // then receives that empty value.
    var lastRascaUrl: String = ""
    // Compared against the site's home page title as the last fallback of the logged-in check in
    // onPageFinished.
    var lastTitle: String = ""

    // HtmlResultCallback checks the body HTML against these lists through containsAnyKeyword.
    // Prize texts drive accountSource, payment texts drive onNotPaymentPage (negated), and login
    // texts start the session handling.
    val prizeTexts: List<String> = listOf("Has ganado premios", "transf_premios_mayores")
    val paymentTexts: List<String> = listOf(
            "pagoConTarjeta",
            "Pagar con Tarjeta",
            "Datos de la operación",
            "datosDeLaOperacion",
            "Tu solicitud ha sido cursada",
            "Tu recarga de saldo se ha realizado"
    )
    val loginTexts: List<String> = listOf("Introduce tu documento de identidad", "Iniciar sesión")

    companion object {
        // Each selector fragment begins with a comma so injectHideStyle can append it to a
        // selector list, giving for example "footer , .modjuegaycolabora".
        private const val NO_SUB_SELECTOR: String = ", body > a.nosub"
        private const val PROMO_SELECTOR: String = ", div.promocionactiva"
        private const val GAME_SELECTOR: String = ", .modjuegaycolabora"
        private const val BUTTON_SELECTOR: String = ", div.botonera"
        private const val HIDE_REGISTER_CSS_RULE: String = ".registeruser aside { display: none; }"
        private const val HIDDEN_CART_CLASSES: String = "intcont carrito carritoLogin vacio"

        private const val HTML_SCRIPT: String = "(function() { return document.documentElement.innerHTML; })();"
        private const val TRANSFER_DONE_SELECTOR: String = "transferirpremiook"
        private const val PDF_EXTENSION: String = ".pdf"
        private const val PDF_PAGE_PATH: String = "/pdf-"
        private const val HISTORICO_JUEGOS_SLUG: String = "detalle-historico-juego"
    }

    // Created once per client. The first two callbacks pair each bridge message with currentUrl as
    // read when the message arrives, not as it was when the bridge was built.
    private val jsBridge: JsBridgeHandler = JsBridgeHandler(
            { url -> onUrlChanged(url, currentUrl) },
            { document -> onDocumentChanged.invoke(document, currentUrl) },
            ResultLambda(20, this, onResult),
            analytics
    )

    // Payment progress, changed only by updateNavigationState. When JavaScript is restricted,
    // STARTED enables it on any host. Any state other than NOT_STARTED makes onPageFinished call
    // onRascaRedirect for sessions started on the all-games page or a scratch-card page.
    private var navigationState: PaymentState = PaymentState.NOT_STARTED

    // Moves the payment state by URL prefix: a gateway URL gives STARTED, the success page gives
    // FINISHED and the top-up page gives NOT_STARTED. Any other URL leaves the state as it is, so
    // STARTED holds across unrelated pages until one of the three is seen.
    fun updateNavigationState(url: String) {
        // Paying URL
        if (url.startsWith("https://sis.redsys.es/sis/pagoTarjeta") ||
                url.startsWith("https://sis-t.redsys.es")
        ) {
            navigationState = PaymentState.STARTED
        }
        // Successful payment URL
        else if (url.startsWith("https://www.lottery.example/cargaOK")) {
            navigationState = PaymentState.FINISHED
        }

        // Back on the top-up page: the payment has not started
        else if (url.startsWith("https://www.lottery.example/recargar-saldo")) {
            navigationState = PaymentState.NOT_STARTED
        }
    }

    // region Javascript
    // Injects a style sheet that hides the page header, footer and promotional blocks
    fun injectHideStyle(view: WebView, cartClasses: String) {
        // cartClasses is appended raw after the promotion selector, so to add a selector it must
        // carry its own leading comma, as BUTTON_SELECTOR does. The result is one display:none
        // rule for the whole list, followed by the register rule.
        val ruleText = buildString {
            append("header#up, footer ")
            append(GAME_SELECTOR)
            append(" ")
            append(NO_SUB_SELECTOR)
            append(" ")
            append(PROMO_SELECTOR)
            append(" ")
            append(cartClasses)
            append(" { display: none; } ")
            append(HIDE_REGISTER_CSS_RULE)
        }
        // The CSS is Base64-encoded so its quotes and braces cannot break the javascript: URL.
        // atob returns one character per byte, so only ASCII rules come back unchanged.
        val encoded = ruleText.takeUnless { it.isBlank() }
                ?.toByteArray()
                ?.let { array -> Base64.encodeToString(array, Base64.NO_WRAP) }
        encoded?.let {
            // A javascript: URL runs in the current page instead of navigating, and appends the
            // decoded rule to head as a style element.
            view.loadUrl(
                    """
            javascript:(function() {
                var parent = document.getElementsByTagName('head').item(0);
                var style = document.createElement('style');
                style.type = 'text/css';
                style.innerHTML = window.atob('$it');
                parent.appendChild(style);
            })()
        """.trimIndent()
            )
        }
    }

    // Called for every resource the page loads, so the callback can fire several times per page.
    // It passes rascaInfo as last set by onPageFinished, which may belong to an earlier page or be
    // null.
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        if (url != null) {
            // Scratch-card purchase confirmation
            if (url.contains("comprar-confirma-rasca")) {
                onRascaChanged.invoke(rascaInfo)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // currentUrl is only updated further down in the else branch, so this still compares
        // against the previous finished page. The terms and registration branches skip all of the
        // page-finish work below.
        if (currentUrl == "https://www.lottery.example/aceptar-condiciones") {
            onTermsAccepted()
        } else if (arrayOf("/confirmacion-registro", "?registro=SI").any { marker ->
                        url.orEmpty().contains(marker)
                    }) {
            onRegistered.invoke(true)
        } else {
            val scope = coroutineScope
            val pageUrl = view.url
            // FlowUtils.rascaPageTimer is a shared slot. Only the first finished page with "rasca"
            // in its URL, while the slot is empty, creates a timer and launches the limit
            // operator.
            if (pageUrl != null && pageUrl.lowercase().contains("rasca") && FlowUtils.rascaPageTimer == null) {
                FlowUtils.rascaPageTimer = RascaPageTimer(view)
                scope.launch(block = FlowLimitOperator(2, null, 7))
            }

            currentUrl = url
            // Stops the job launched by the latest onPageStarted.
            navJob?.cancel()

            // Writes the session cookies to persistent storage so they survive a process restart.
            cookieManager.flush()

            val bridge = jsBridge

            // Report which of the known selectors are present on the page
            val selectors = ImageModel.values().map { imageModel -> imageModel.js }
            for (selector in selectors) {
                view.evaluateJavascript(
                        """
                    (function () {
                        let element = document.querySelector($selector);
                        if (element !== null) {
                            AndroidCode.containSelector($selector);
                        }
                    })();
                """.trimIndent(),
                        null
                )
            }
            // Report clicks on the known selectors
            val clickSelectors = ClickSelector.values().map { clickSelector -> clickSelector.js }
            // Runs on every page finish, so a document that reports finishing twice gets two
            // listeners per selector.
            for (selector in clickSelectors) {
                view.evaluateJavascript(
                        """
                    (function () {
                        let element = document.querySelector($selector);
                        element.addEventListener('click', function () {
                            AndroidCode.clickOnSelector($selector);
                        });
                    })();
                """.trimIndent(),
                        null
                )
            }

            view.evaluateJavascript(
                    "(function () {\n  AndroidCode.title(document.title);\n})();",
                    null
            )

            // The platform exposes an added interface only from the next page load on. The scripts
            // above therefore reach the AndroidCode object registered on an earlier page.
            view.addJavascriptInterface(JsBridge(bridge), "AndroidCode")
            val startSel = startUrl
            // Three steps decide the result. First, the listed game, draw, confirmation,
            // scratch-card, result and check pages count as logged in outright. Next, a start URL
            // on a game or account marker counts, unless the current page is a demo or play page
            // or playAllowed is set. Last, only the home page title counts. For example, a cart
            // start URL with current page .../jugar-x falls through to the title check.
            val logged = when {
                url == null -> false
                url in setOf(
                        "https://www.lottery.example/velnolio-todos",
                        "https://www.lottery.example/velnolio-once"
                ) ||
                        url.startsWith("https://www.lottery.example/velnolio-todos#") ||
                        url.startsWith("https://www.lottery.example/sorteo-once") ||
                        url.startsWith("https://www.lottery.example/sorteo-cupon") ||
                        url.startsWith("https://www.lottery.example/confirmacion-") ||
                        url.contains("/rasca-") ||
                        url.contains("/resultados-") ||
                        url.contains("/comprobar-") -> true

                else -> {
                    val markers = listOf(
                            "https://www.lottery.example/carrito",
                            "https://www.lottery.example/calvoro",
                            "https://www.lottery.example/sueldazo-fin-de-semana",
                            "https://www.lottery.example/cuponazo",
                            "https://www.lottery.example/cupon-diario",
                            "https://www.lottery.example/triplex",
                            "https://www.lottery.example/mi-dia-once",
                            "https://www.lottery.example/superonce",
                            "https://www.lottery.example/sorteo-once",
                            "https://www.lottery.example/sorteo-cupon",
                            "https://www.lottery.example/recargar-saldo",
                            "https://www.lottery.example/aceptar-condiciones",
                            "https://www.lottery.example/prohibicion-menores-edad/",
                    )
                    val startsOnGamePage = startSel.contains("/resultados-") ||
                            startSel.startsWith("https://www.lottery.example/sorteo-once") ||
                            startSel.startsWith("https://www.lottery.example/sorteo-cupon") ||
                            markers.any { marker -> startSel.startsWith(marker) }
                    if (startsOnGamePage && !url.contains("/demo-") && !url.contains("/jugar-") && !playAllowed) {
                        true
                    } else {
                        // lastTitle is read as it is now. evaluateJavascript is asynchronous, so
                        // the title reported for this page above may not have been handled yet.
                        lastTitle == "LotoPlay – Web oficial de la lotería de LotoPlay"
                    }
                }
            }
            onLoggedInChanged(logged)

            // Launched again on every page finish and not stored, so this class never cancels it.
            coroutineScope.launch(block = MultiCaseCoroutine(view, this@GameWebClient, url, null, 28))

            // Product tracked for purchase analytics
            if (url != null) {
                val context = rascaInfo
                val selections = listOf("calvoro", "triplex", "super", "mi-dia")
                val prizes = listOf("cuponazo", "sueldazo", "diario")
                val designations = listOf("extra")
                val suffixes = listOf("rasca-")

                // The order of checks picks the product: selections, then prizes, then
                // designations, then scratch cards. For example, .../rasca-super matches "super"
                // first and gives ACTIVE "super". A URL that matches none keeps the previous
                // product.
                rascaInfo = when {
                    selections.any { label -> url.contains(label) } -> {
                        val status = ProductStatus.ACTIVE
                        val matchLabel = selections.first { label -> url.contains(label) }
                        AnalyticsPurchaseProduct(status, matchLabel)
                    }

                    prizes.any { label -> url.contains(label) } -> {
                        val status = ProductStatus.PASSIVE
                        val matchLabel = prizes.first { label -> url.contains(label) }
                        AnalyticsPurchaseProduct(status, matchLabel)
                    }

                    designations.any { label -> url.contains(label) } -> {
                        val status = ProductStatus.PASSIVE
                        // For example, .../sorteo-extra-navidad?id=3 gives "extra-navidad".
                        // Without "sorteo-" the whole URL is used, still cut at the first "?".
                        val matchLabel = url.substringAfter("sorteo-", url).substringBefore("?")
                        AnalyticsPurchaseProduct(status, matchLabel)
                    }

                    suffixes.any { label -> url.contains(label) } -> {
                        val status = ProductStatus.RASCA
                        // Everything after the first "rasca-" is kept, including the query:
                        // .../rasca-oro?x=1 gives "oro?x=1".
                        val matchLabel = url.substringAfter("rasca-", url)
                        AnalyticsPurchaseProduct(status, matchLabel)
                    }

                    else -> context
                }
            }

            // Retries only pages that finished without a title, and only for clients built with
            // retryOnNoTitle.
            if (view.title.isNullOrBlank() && retryOnNoTitle) {
                coroutineScope.launch(block = ConsentSettingsCoroutine(url, view, null, 27))
            }
            val tapsCallback = ClientAction(this, 15)
            FlowUtils.watchWebView(view, view, coroutineScope, enableDebug, tapsCallback)

            // The body HTML arrives later in HtmlResultCallback as a JSON-encoded string. The
            // callback is bound to this page's url rather than to currentUrl.
            view.evaluateJavascript(
                    "(function(){return window.document.body.outerHTML})();",
                    HtmlResultCallback(
                            client = this,
                            view = view,
                            url = url
                    )
            )
            if (url != null) {
                // Only one branch runs. A scratch-card page is just remembered. If a payment has
                // started or finished in a session opened on the all-games page or a scratch-card
                // page, any other page calls onRascaRedirect instead, and this takes precedence
                // over the purchase confirmation branch.
                if (url.startsWith("https://www.lottery.example/rasca-")) {
                    lastRascaUrl = url
                } else if (navigationState != PaymentState.NOT_STARTED &&
                        (
                                startSel.startsWith("https://www.lottery.example/velnolio-todos") ||
                                        startSel.startsWith("https://www.lottery.example/rasca-")
                                )
                ) {
                    // Receives an empty string if no scratch-card page has finished yet.
                    onRascaRedirect(lastRascaUrl)
                } else if (url.startsWith("https://www.lottery.example/confirmacion-compra")) {
                    // Notifies the purchase
                    onRascaChanged.invoke(rascaInfo)
                    onPurchaseDone()
                }
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DebugLogger.logger.log("debugging url $url")
        if (url != null) {
            // Runs before the JavaScript decision, so a gateway URL already counts as STARTED for
            // its own load.
            updateNavigationState(url)
            // Without the restriction, URLs shorter than 25 characters keep the JavaScript setting
            // of the page before.
            if (url.length >= 25 || javaScriptRestricted) {
                // When restricted, JavaScript only runs on the site itself, the payment gateway
                // or while a payment is in progress.
                view.settings.setJavaScriptEnabled(
                        !javaScriptRestricted ||
                                navigationState == PaymentState.STARTED ||
                                url.startsWith("https://www.lottery.example") ||
                                url.startsWith("https://sis.redsys.es") ||
                                url.startsWith("https://sis-t.redsys.es") ||
                                url.startsWith("https://sis-d.redsys.es") ||
                                url.startsWith("https://ppii.redsys.es")
                )
            }
        }
        // Replaces any job still running from the previous start, so a redirect chain keeps only
        // the latest one.
        navJob?.cancel()
        navJob = coroutineScope.launch(
                block = @Suppress("MagicNumber") MultiStateSuspendLambda(this, null, 28)
        )
        // Hides the WebView at every page start.
        view.visibility = View.GONE

        val trueUrl =
                if (url == "https://int.lottery.example/verificacion-documental") {
                    "$url?Authorization=Bearer ${session.token}"
                } else {
                    url
                }
        onStartUrl(trueUrl)
    }

    override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // onReceivedHttpError fires for subresources too, so a missing image or script also
        // triggers on404, not only a missing page.
        if (errorResponse?.statusCode == 404) {
            on404()
        }
    }

    @Suppress("LongMethod", "ReturnCount")
    override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
    ): Boolean {
        // Checks run in order, and the first match returns true, which cancels the WebView's own
        // load. Those early returns skip the navigation-state update and the transfer check below.
        super.shouldOverrideUrlLoading(view, request)
        val requestUrl = request?.url

        if (requestUrl != null) {
            if (requestUrl.toString().contains("lottery.example/dob")) {
                onDobPage.invoke()
                return true
            }
            // External sites are opened in another app
            if (requestUrl.toString().contains("https://www.qustodio.com/es") ||
                    requestUrl.toString().contains("https://www.ordenacionjuego.es")
            ) {
                // ACTION_VIEW hands the address to whichever app handles it. With no context the
                // intent is not sent, but the load is still cancelled.
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl.toString()))
                view?.context?.startActivity(sendIntent)
                return true
            }
            if (requestUrl.toString().startsWith("https://www.lottery.example/mi-cuenta")) {
                onAccountPage(true)
                return true
            }

            val urlText = requestUrl.toString()
            // Updates the payment state as soon as a navigation is requested, ahead of
            // onPageStarted for the same URL.
            updateNavigationState(urlText)
            view?.let { webView ->
                val urlText = requestUrl.toString()
                // A URL ending in .pdf is passed to CompatUtils.openUrl when the view has a
                // context.
                if (urlText.endsWith(PDF_EXTENSION)) {
                    webView.context?.let { context ->
                        CompatUtils.openUrl(context, urlText)
                    }
                } else if (urlText.startsWith("https://www.lottery.example$PDF_PAGE_PATH")) {
                    // The history-detail slug gets the extract file name and any other /pdf- page
                    // gets the default one. pdfName is null when there is no context.
                    val pdfName = if (urlText.contains(HISTORICO_JUEGOS_SLUG)) {
                        webView.context?.getString(R.string.file_pdf_extract_name)
                    } else {
                        webView.context?.getString(R.string.file_pdf_default_name)
                    }
                    // Replaces the view's download listener, so this name applies to later
                    // downloads until another PDF page sets its own.
                    webView.setDownloadListener(PdfDownloadListener(webView, pdfName))
                }
            }
        }
        if (request != null) {
            val currentPath = request.url?.path
            // Lowercased with Locale.ROOT so the match does not depend on the device language. Any
            // path containing the marker counts, whatever the host.
            if (currentPath != null && currentPath
                            .lowercase(Locale.ROOT)
                            .contains(TRANSFER_DONE_SELECTOR)
            ) {
                val unixTime = System.currentTimeMillis()
                // The time is in milliseconds since the epoch.
                onTransferDone.invoke(unixTime)
            }
        }
        // Returning false lets the WebView load the request itself.
        return false
    }

    // endregion

    /** The cart classes whose presence on a cart page hides the cart buttons too (WebViewCallback kind 1). */
    val hiddenCartClasses: String
        get() = HIDDEN_CART_CLASSES

    /** The cart buttons' selector that the hide style adds on such a cart page. */
    val buttonSelector: String
        get() = BUTTON_SELECTOR

    /** Runs the confirmation callback (ClientAction kind 15, once the payment page reports the payment done). */
    fun confirmPage() = onConfirmPage()
}
