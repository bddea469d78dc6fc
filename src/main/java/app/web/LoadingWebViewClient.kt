/*
 * Mirrors WebView page loading into a shared Compose flag, which is true from page start until
 * page finish.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

open class LoadingWebViewClient(val GameState: MutableState<Boolean>) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        GameState.value = true
    }


    override fun onPageFinished(view: WebView, url: String?) {
        GameState.value = false
        super.onPageFinished(view, url)
        // An empty page title, but not a null one, makes the page load again.
        if (view.title?.length == 0) view.reload()
    }
}
