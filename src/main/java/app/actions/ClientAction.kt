package app.actions

import app.web2.GameWebClient

/**
 * Written from its callers (GameWebClient): the merged lambda over the game page's client, by [kind].
 * Kind 15 runs when the payment page's poll sees the payment done (FlowUtils.watchWebView): the
 * client's confirmation callback. (jsr305.LambdaInvoker kind 15 is the same lambda over another
 * version of the client, which has a callback for each balance page.)
 */
internal class ClientAction(
    private val client: GameWebClient,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> client.confirmPage()
            else -> throw IllegalStateException("ClientAction kind $kind")
        }
    }
}
