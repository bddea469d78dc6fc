/*
 * Handles a string the page's script reports, with the handling picked by the kind given when the
 * lambda is built.
 */
package app.result

import app.web2.GameWebClient

/**
 * Written from its caller (GameWebClient's script bridge): the merged lambda over one string of the
 * page, by [kind]. Kind 20, the page title the script reports: the client keeps it as the last
 * title (which decides the logged-in state of the pages that have no rule of their own) and hands it
 * on to the page result callback [onResult].
 */
internal class ResultLambda(
    private val kind: Int,
    private val client: GameWebClient,
    private val onResult: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(title: String) {
        // Any kind but 20 throws when invoked, not when built.
        when (kind) {
            20 -> {
                // The title is stored before the callback runs, so onResult already sees the new
                // lastTitle.
                client.lastTitle = title
                onResult(title)
            }
            else -> throw IllegalStateException("ResultLambda kind $kind")
        }
    }
}
