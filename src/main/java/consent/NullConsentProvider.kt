/*
 * Satisfies ResponseDispatcher with no consent data: getResponse always yields null, and dispatch
 * ignores its URL and factory and runs the callback at once.
 */
package consent

import app.util.ClickHandlerFactory
import app.util.ResultCallback
import consent2.CookieLabels
import app.callbacks2.ResponseDispatcher

public class NullConsentProvider : ResponseDispatcher {
    override fun getResponse(): CookieLabels? = null

    override fun dispatch(
        cookieInfoURL: String,
        clickHandlerFactory: ClickHandlerFactory,
        callback: ResultCallback,
    ) {
        callback.invoke()
    }
}
