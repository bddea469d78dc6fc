/*
 * Reacts to each loaded URL using the history in urls. A return home after earlier pages may fire
 * one of three callbacks, and a second about:blank in a row fires onBlank. Other loads are
 * appended to the history, and a first home load with visibility false also calls handleBackPress.
 * It always returns Unit.
 */
package app.web

import androidx.compose.runtime.MutableState

class PageLoadHandler(
    private val urls: MutableList<String>,
    private val state: MutableState<Any?>,
    private val onAccepted: () -> Any?,
    private val acceptedState: MutableState<Any?>,
    private val onDeclined: () -> Any?,
    private val onDefault: () -> Any?,
    private val onBlank: () -> Any?,
    private val visibility: MutableState<Any?>,
    private val onLoad: () -> Any?,
    private val homeUrl: String,
    private val errorState: MutableState<Any?>,
    private val onNavigate: (String?) -> Any,
    private val options: Set<Any?>,
    private val message: MutableState<Any?>,
    private val loadingState: MutableState<Any?>
) : (String?) -> Any {
    override fun invoke(urlParam: String?): Any {
        var url = urlParam
        // In the first two cases the URL is not appended, so these repeats never grow the history.
        when {
            // Back on the home page: act only if no accept-conditions page was visited before
            urls.isNotEmpty() && url == "https://www.portal.example/" -> urls.any { it.contains("aceptar-condiciones") }.let { found ->
                when {
                    // state is checked before acceptedState, and a visited accept-conditions URL
                    // suppresses every callback.
                    state.value as Boolean -> if (!found) onAccepted.invoke()
                    acceptedState.value as Boolean -> if (!found) onDeclined.invoke()
                    else -> if (!found) onDefault.invoke()
                }
            }
            url == "about:blank" && urls.isNotEmpty() && urls.last() == "about:blank" -> onBlank.invoke()
            else -> {
                // The home address reaches this point only while urls is empty, since otherwise
                // the first case catches it.
                if (!(visibility.value as Boolean) && url == "https://www.portal.example/") {
                    val home = homeUrl
                    handleBackPress(onLoad, home, visibility, errorState, onNavigate, state, onAccepted, acceptedState, onDeclined, onBlank, urls, options, message)
                } else {
                    loadingState.value = true
                }
                val safe = url ?: ""
                urls.add(safe)
            }
        }
        return Unit
    }
}
