/*
 * Holds several suspend bodies in one class, with kind choosing which runs, and each body casts
 * the captured target to the type it needs. The results view models pass themselves as target. The
 * web client uses the secondary constructor, which reorders its url and WebView into result and
 * target. Any kind not listed throws IllegalStateException.
 */
package app.callbacks3

import es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlin.coroutines.Continuation

/**
 * Merged suspend lambda run on the main dispatcher by the result collectors (ViewModelCollector);
 * [kind] picks the body. Kinds 8 and 13 are the results view models' load failures: the loading
 * flag drops and the error state is raised, so the screen offers its retry.
 *
 * The other forms named in the tree (the logged personal area's kind 25, ConsentController's
 * kind 15, GameWebClient's kind 27) are not written here.
 */
class ConsentSettingsCoroutine(
    private val result: Any?,
    completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /** GameWebClient's form (url, view, continuation, 27): the page [url] that finished in [view] without a title. */
    constructor(url: String?, view: android.webkit.WebView, completion: Continuation<*>?, kind: Int) : this(url, completion, view, kind)

    /**
     * The scope argument is never read; everything comes from the constructor.
     */
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            8 -> {
                val model = target as ResultsViewModelOld
                model.uiState.value = model.uiState.value.copy(isLoading = false, errorWhileLoading = true)
            }
            13 -> {
                // The shared model reads its current state through getState() and writes the copy
                // back to uiState.
                val model = target as ResultsViewModelShared
                model.uiState.value = model.getState().copy(isLoading = false, errorWhileLoading = true)
            }
            // The game page finished without a title: it is loaded again.
            27 -> (result as String?)?.let { url -> (target as android.webkit.WebView).loadUrl(url) }
            else -> throw IllegalStateException("ConsentSettingsCoroutine kind $kind")
        }
    }
}
