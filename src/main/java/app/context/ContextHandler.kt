package app.context

import android.content.Context

/**
 * Written from its callers (GameWebClient, HtmlResultCallback): what the game page's client does with
 * the web view's context when the page asks for a login.
 */
typealias ContextHandler = (Context) -> Unit
