/*
 * Handles an evaluateJavascript result in one of two modes fixed by constructor. Kind 0, built by
 * DocumentPollTimer, checks the page for fixed phrases; on a match it stops the timer, clears
 * FlowUtils.rechargeTimer and runs the caller's callback. Kind 1 serves GameWebClient, injecting a
 * hide style with its button selector on cart pages that contain hiddenCartClasses, or an empty
 * selector otherwise.
 */
package app.webview

import android.webkit.ValueCallback
import android.webkit.WebView
import app.web2.GameWebClient
import e0.FlowUtils

class WebViewCallback : ValueCallback<String> {
    val kind: Int
    val target: Any
    val payload: Any

    constructor(target: DocumentPollTimer, payload: () -> Unit) {
        kind = 0
        this.target = target
        this.payload = payload
    }

    internal constructor(target: GameWebClient, payload: WebView) {
        kind = 1
        this.target = target
        this.payload = payload
    }

    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                // Throws if the script result is null.
                val page: String = value!!
                val cb: () -> Unit = payload as () -> Unit
                // Requires more than 30 characters before matching any of four fixed phrases.
                if (page.length > 30 &&
                    (
                        page.contains("Tu recarga de saldo se ha realizado correctamente") ||
                            page.contains("Tu solicitud ha sido cursada") ||
                            page.contains("Tienes saldo suficiente") ||
                            page.contains("OPERACIÓN AUTORIZADA")
                        )
                ) {
                    (target as DocumentPollTimer).cancel()
                    FlowUtils.rechargeTimer = null
                    cb()
                }
            }
            else -> {
                val gWC: GameWebClient = target as GameWebClient
                val view: WebView = payload as WebView
                val page: String = value!!
                val url: String? = gWC.currentUrl
                // A null currentUrl counts as not a cart page.
                val isCart: Boolean = url != null && url.contains("carrito")
                if (isCart &&
                    page.contains(gWC.hiddenCartClasses)
                ) {
                    gWC.injectHideStyle(view, gWC.buttonSelector)
                } else {
                    gWC.injectHideStyle(view, "")
                }
            }
        }
    }
}
