/*
 * Holds an outgoing request's URL, optional body and ordered headers, with value equality so that
 * requests with the same URL, body and headers compare equal and hash alike.
 */
package app.config2

import java.net.URL

class HttpRequest(val url: URL, val body: String?, val headers: LinkedHashMap<String, String>) {
    // Every request is sent as POST.
    val method: HttpMethod
        get() = HttpMethod.POST

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest) return false
        return url == other.url && method == other.method && body == other.body && headers == other.headers
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        // A null body adds 0 to the hash, so two requests with null bodies still hash alike.
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String = "HttpRequest(url=$url, method=$method, body=$body, headers=$headers)"
}
