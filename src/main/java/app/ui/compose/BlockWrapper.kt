/*
 * Adapts a no-argument callback into a Lambda whose return value depends on kind: true for 8, the
 * block's list of strings for 26, and Unit for any other kind.
 */
package app.ui.compose

import functions.ActionCallback
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class BlockWrapper(
    private val kind: Int,
    private val block: ActionCallback,
) : Lambda<Any?>(0),
    ActionCallback {
    override fun invoke(): Any? {
        when (this.kind) {
            8 -> {
                this.block.invoke()
                return true
            }

            26 -> {
                val peerCertificates: List<String> =
                    try {
                        // The result is cast to List<String> without a check. Only
                        // SSLPeerUnverifiedException maps to an empty list; other exceptions
                        // propagate.
                        this.block.invoke() as List<String>
                    } catch (e: SSLPeerUnverifiedException) {
                        emptyList()
                    }
                return peerCertificates
            }

            else -> {
                this.block.invoke()
                return Unit
            }
        }
    }
}
