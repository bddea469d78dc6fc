package app.web

import androidx.compose.runtime.MutableState
import com.google.accompanist.web.WebViewNavigator

/**
 * handleBackPress for the back actions that hold its arguments untyped (SubmitAction,
 * ConditionalSubmitAction, PageLoadHandler): the same arguments in the same order, cast back to
 * the types handleBackPress takes.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("handleBackPressUntyped")
fun handleBackPress(
    callback3: Function0<*>,
    currentUrl: String?,
    error: MutableState<*>,
    url: MutableState<*>,
    callback: Function1<*, *>,
    reload: MutableState<*>,
    callback2: Function0<*>,
    refreshing: MutableState<*>,
    callback4: Function0<*>,
    callback5: Function0<*>,
    setAdapter: List<*>,
    set: Set<*>,
    webViewState: MutableState<*>,
) = handleBackPress(
    { callback3() },
    currentUrl,
    error as MutableState<Boolean>,
    url as MutableState<String>,
    { value: String? -> (callback as (String?) -> Any?)(value) },
    reload as MutableState<Boolean>,
    { callback2() },
    refreshing as MutableState<Boolean>,
    { callback4() },
    { callback5() },
    setAdapter as List<String>,
    set as Set<String>,
    webViewState as MutableState<WebViewNavigator?>,
)
