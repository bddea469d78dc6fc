/*
 * Reads the selector state once per run and logs it; nothing else changes, and the object keeps no
 * state of its own.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope
import logging.DebugLogger
import kotlin.coroutines.Continuation

/**
 * The webview route's effect over the selector the page reports (ComposableRoute kind 5 keys it on
 * the reported selector and its url, which SelectorUpdater writes): the page's known element that is
 * present is logged, as the web client's own containSelector handler logs it
 * (BinaryActionRunner's last kind: "containSelector: " and the selector). Nothing is reported while
 * the selector is unset.
 */
class SelectorLambda(
    @JvmField val selectorState: f2.e1_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The untyped state is cast to a nullable string; null ends the run before logging, e.g.
        // null logs nothing while "#cart" logs "containSelector: #cart".
        val selector = selectorState.value as String? ?: return
        DebugLogger.log("containSelector: $selector")
    }
}
