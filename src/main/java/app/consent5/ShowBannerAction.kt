package app.consent5

import android.content.Context
import app.callbacks.ApiDependencies

/**
 * Asks the host to show its view in the mode given by [kind].
 */
internal class ShowBannerAction(
    private val kind: Int,
    private val holder: ApiDependencies,
    private val host: ViewHost,
) : () -> Unit {

    /**
     * Any kind other than 0 falls through to mode 1, so only 0 and 1 reach the host; the same kind
     * is passed on to the style lambda.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws if the holder's context is null or not a Context.
                val ctx = holder.context as Context
                host.show(0, ctx, ViewStyleLambda(0, holder, host))
            }

            else -> {
                val ctx = holder.context as Context
                host.show(1, ctx, ViewStyleLambda(1, holder, host))
            }
        }
    }
}
