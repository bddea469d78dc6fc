/*
 * Forwards calls from page JavaScript to a JsHandlers instance through four @JavascriptInterface
 * methods; only sendEvent does more, parsing its payload as JSON before passing it to analytics.
 */
package app.web2

import android.webkit.JavascriptInterface
import jsbridge.JsHandlers
import logging.DebugLogger
import org.json.JSONException
import org.json.JSONObject

class JsBridge(private val handlers: JsHandlers) {
    @JavascriptInterface
    fun clickOnSelector(selector: String) {
        handlers.onClickSelector(selector)
    }

    @JavascriptInterface
    fun containSelector(selector: String) {
        handlers.onContainSelector(selector)
    }

    @JavascriptInterface
    fun sendEvent(eventName: String, eventData: String) {
        DebugLogger.log("Debugging javascript event sendEvent $eventData")
        // Malformed eventData, such as "abc", throws JSONException before logWebEvent runs, so
        // that event is dropped once the stack trace prints.
        try {
            handlers.analytics.logWebEvent(JSONObject(eventData), eventName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun title(title: String) {
        handlers.onTitle(title)
    }
}
