/*
 * Handles the downloads that GameWebClient sets up on the site's PDF pages. Only a download whose
 * MIME type is exactly application/pdf is handled; any other is ignored. The WebView's cookies for
 * the download URL are passed under the name Cookie, so the request carries the web session. The
 * call is enqueued through Firebase Performance's OkHttp wrapper, and MultiTypeHandler receives
 * the result along with the context and the file name (empty when null).
 */
package app.web2

import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebView
import app.support2.MultiTypeHandler
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import n8.B
import n8.N
import n8.p
import nn.h

internal class PdfDownloadListener(
        private val webView: WebView,
        private val fileName: String?
) : DownloadListener {

    override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
    ) {
        val mimeType = mimetype.orEmpty()
        if (mimeType.equals("application/pdf")) {
            val downloadUrl = url!!
            val fileName = fileName.orEmpty()
            val context = webView.context
            val cookies = CookieManager.getInstance().getCookie(downloadUrl).orEmpty()
            val clientBuilder = nn.u_2()
            clientBuilder.h = true
            val client = nn.v_2(clientBuilder)
            val requestBuilder = n8.f_2(9)
            requestBuilder.N(downloadUrl)
            requestBuilder.B("Cookie", cookies)
            val request = requestBuilder.p()
            FirebasePerfOkHttpClient.enqueue(rn.i_2(client, request), MultiTypeHandler(24, context, fileName))
        }
    }
}
