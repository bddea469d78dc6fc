/*
 * Turns a context into one-argument callbacks that restart the app or open a link, with the choice
 * fixed by kind at construction.
 */
package app.ui.compose

import android.content.Context
import app.util3.CompatUtils

/**
 * One-argument callbacks over a context, by [kind] (DispatchLambda's cases build them): 1 starts the
 * app again when handed true (the home coming back after more than 30 minutes with a user
 * logged in); 8 opens the link it is handed in the browser.
 */
class ContextAction(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The value must be a Boolean here, otherwise a ClassCastException is thrown.
            1 -> CompatUtils.restartApp(context, value as Boolean)
            else -> CompatUtils.openUrl(context, value as String)
        }
    }
}

/** The zero-argument callbacks over a context ([ActionCallback]) under the name the session refresh is handed them by. */
internal typealias ContextCallback = ActionCallback
