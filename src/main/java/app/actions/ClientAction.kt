/*
 * Runs one of the game page client's actions, chosen by kind, and reads the client only at the
 * moment it runs.
 */
package app.actions

import app.web2.GameWebClient

/**
 * Written from its callers (GameWebClient): the merged lambda over the game page's client, by [kind].
 * Kind 15 runs when the payment page's poll sees the payment done (FlowUtils.watchWebView): the
 * client's confirmation callback. (jsr305.LambdaInvoker kind 15 is the same lambda over another
 * version of the client, which has a callback for each balance page.)
 * Kind 16 is the client's date-of-birth link (onDobPage): the client stops that load itself, and what
 * the app then did stands nowhere in the tree, so nothing more runs. The screen that builds the
 * client hands this action in before the client stands, so it takes the client through [clientOf].
 */
internal class ClientAction(
    private val clientOf: () -> GameWebClient,
    private val kind: Int
) : () -> Unit {
    /**
     * For a client that already exists: wraps it in a lambda that always returns that client.
     */
    constructor(client: GameWebClient, kind: Int) : this({ client }, kind)

    override fun invoke() {
        // Any kind other than 15 or 16 throws IllegalStateException.
        when (kind) {
            // The client is read at this point, so it must exist by the first run.
            15 -> clientOf().confirmPage()
            16 -> Unit
            else -> throw IllegalStateException("ClientAction kind $kind")
        }
    }
}
