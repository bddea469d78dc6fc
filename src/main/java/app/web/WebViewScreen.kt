/*
 * Shows a web page, or a PDF through an embedded viewer, in a Compose column with an optional top
 * bar. Every back action goes through one decision function. Callbacks passed to WebViewContent
 * write remembered state: loading, navigator, visited URLs, back permission, pending URL, and the
 * result and detail flags. handleBackPress reads that state when system back, the top bar back or
 * the content's back fires. A lost connection shows a dialog and hides the page until the dialog
 * is dismissed.
 */
package app.web

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.callbacks.TopBar
import com.google.accompanist.web.WebViewNavigator
import app.ui.composables.WebViewContent
import app.home.ui.HeaderSpacer
import app.home.ui.UiComponents
import app.util3.NoConnectionDialog
import app.util3.isPdf
import app.util3.rememberNetworkLostState

/**
 * A current URL in this set skips the history step of handleBackPress.
 */
val blankUrls = setOf("")

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showWebPage(
    title: String?,
    url: String?,
    paddingValues: PaddingValues,
    canBack: Boolean = false,
    canClose: Boolean,
    canReload: Boolean = false,
    callback: () -> Unit,
    callback2: () -> Unit,
    loadingContent: @Composable () -> Unit = {},
    onUrlChanged: (String) -> Unit = {},
    onNavigate: (String) -> Unit = {},
    onFlowCompleted: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onResultBack: () -> Unit = {},
    onDetailBack: () -> Unit = {},
    onPendingUrl: (url: String?) -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit,
    openTransfer: () -> Unit
) {
    UiComponents.showDivider()

    val offline = rememberNetworkLostState(LocalContext.current)
    // Once dismissed, this stays true for this composition, so the page comes back even while
    // still offline.
    val offlineDismissed = remember { mutableStateOf(false) }
    if (offline.value) {
        NoConnectionDialog(onDismiss = { offlineDismissed.value = true })
    }
    if (canBack) {
        HeaderSpacer()
    }

    // A PDF starts as not loading; any other URL starts as loading until WebViewContent reports a
    // change.
    val isLoading = remember { mutableStateOf(!isPdf(url)) }
    val webViewState = remember { mutableStateOf<WebViewNavigator?>(null) }
    val pageLoaded = remember { mutableStateOf(false) }
    val hideTopBar = remember { mutableStateOf(false) }
    val urlHandled = remember { mutableStateOf(false) }
    // A plain list, not Compose state: adding a visited URL causes no recomposition, and it is
    // read only when back is handled.
    val setAdapter = remember { ArrayList<String>() }
    val swipeError = remember { mutableStateOf(false) }
    // Set to enabled || canReload || canClose, so with canClose true the final back callbacks stay
    // reachable even when the content reports back as disabled.
    val backEnabled = remember { mutableStateOf(true) }
    val ct = LocalContext.current
    // reload marks a shown result and refreshing a shown detail; handleBackPress checks them in
    // that order.
    val reload = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    // A non-empty value goes to onPendingUrl on the next back press that gets past the history
    // step, and is then cleared.
    val pendingUrl = remember { mutableStateOf("") }
    // If the last recorded URL is in this set, back calls onFlowCompleted instead of using
    // history.
    val allowedUrls = setOf("https://www.games-portal.example/transferirPremioOk",
        "https://www.games-portal.example/confirmacion-transferencia-saldo-premios",
        "https://www.games-portal.example/confirmacion-compra")
    val savedState = rememberSaveable { mutableStateOf(false) }

    // Flips each true straight back to false, so pageLoaded is a brief pulse after a load ends
    // rather than a lasting flag.
    LaunchedEffect(pageLoaded.value) {
        if (pageLoaded.value) pageLoaded.value = false
    }

    // Registered before the offline early return, so system back is still handled while the page
    // is hidden.
    BackHandler {
        handleBackPress(onFlowCompleted, url, backEnabled, pendingUrl, onPendingUrl, reload, onResultBack, refreshing, onDetailBack, callback, setAdapter, allowedUrls, webViewState)
    }

    // Without a connection nothing else is shown until the dialog is dismissed
    if (offline.value && !offlineDismissed.value) return

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .composed { consumeWindowInsets(paddingValues) }
            .background(Color.White)
    ) {
        if (!hideTopBar.value) {
            TopBar(
                title = title,
                onBack = {
                    handleBackPress(onFlowCompleted, url, backEnabled, pendingUrl, onPendingUrl, reload, onResultBack, refreshing, onDetailBack, callback, setAdapter, allowedUrls, webViewState)
                }
            )
        }

        // PDF documents are shown through the embedded Google Drive viewer
        val actualUrl = if (isPdf(url)) {
            "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url
        } else url
        // Decided from the original url, not from the viewer address built above.
        val showAsPdf = isPdf(url)

        WebViewContent(
            url = actualUrl,
            isPdf = showAsPdf,
            onBack = {
                handleBackPress(onFlowCompleted, url, backEnabled, pendingUrl, onPendingUrl, reload, onResultBack, refreshing, onDetailBack, callback, setAdapter, allowedUrls, webViewState)
            },
            onLoadingChanged = { loading: Boolean ->
                isLoading.value = loading
                pageLoaded.value = !loading
            },
            loadingContent = loadingContent,
            onNavigatorCreated = { navigator: WebViewNavigator -> webViewState.value = navigator },
            onClose = { callback() },
            onFullScreenChanged = { hidden: Boolean -> hideTopBar.value = hidden },
            onUrlChanged = { newUrl: String ->
                urlHandled.value = true
                // Recorded so that back after a confirmation page ends the flow (handleBackPress).
                setAdapter.add(newUrl)
                onUrlChanged(newUrl)
            },
            onNavigate = onNavigate,
            onRefresh = onRefresh,
            onSavedStateChanged = { value: Boolean -> savedState.value = value },
            onBackEnabledChanged = { enabled: Boolean ->
                backEnabled.value = enabled || canReload || canClose
            },
            onMessage = { message: String ->
                Toast.makeText(ct, message, Toast.LENGTH_SHORT).show()
            },
            onResultShown = { reload.value = true },
            onDetailShown = { shown: Boolean ->
                refreshing.value = shown
                if (!shown) onDetailBack()
            },
            onDismiss = callback2,
            onPendingUrl = { value: String -> pendingUrl.value = value },
            onSecondaryAction = onSecondaryAction,
            onPrimaryAction = onPrimaryAction,
            openTransfer = { openTransfer() }
        )
    }
}

/**
 * Applies the first rule that matches: end the flow after a listed URL, then go back in WebView
 * history, then do nothing if back is disabled, then report the pending URL and call the result,
 * detail or default callback. Example: with no history, back enabled, a pending URL set, reload
 * false and refreshing true, it passes the URL to callback, clears it, then calls callback4.
 */
fun handleBackPress(
    callback3: () -> Unit,
    currentUrl: String?,
    error: MutableState<Boolean>,
    url: MutableState<String>,
    callback: (url: String?) -> Unit,
    reload: MutableState<Boolean>,
    callback2: () -> Unit,
    refreshing: MutableState<Boolean>,
    callback4: () -> Unit,
    callback5: () -> Unit,
    setAdapter: List<String>,
    set: Set<String>,
    webViewState: MutableState<WebViewNavigator?>
) {
    // Only the latest recorded URL counts, so a listed URL followed by another page does not end
    // the flow.
    if (setAdapter.isNotEmpty() && set.contains(setAdapter.last())) {
        callback3()
        return
    }

    if (!(blankUrls.contains(currentUrl))) {
        val navigator = webViewState.value
        if (navigator != null && navigator.canGoBack) {
            navigator.navigateBack()
            return
        }
    }

    // With back disabled, the press is consumed and no callback runs.
    if (!error.value) {
        return
    }
    // Cleared before the calls below can return, so the same value is not reported again on the
    // next press.
    if (url.value.length > 0) {
        callback(url.value)
        url.value = ""
    }
    if (reload.value) {
        callback2()
        return
    }
    if (refreshing.value) {
        callback4()
        return
    }
    // Reached only when neither flag is set; showWebPage passes its close callback here.
    callback5()
}
