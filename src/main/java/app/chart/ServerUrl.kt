/*
 * Stores a URL's parts and joins them into a string, dropping the port when it matches the
 * scheme's default.
 */
package app.chart

class ServerUrl(
    val scheme: String,
    val host: String,
    val port: Int,
    val path: String,
    val query: String
) {
    /**
     * Same fields with the port last; the arguments are reordered into the primary constructor.
     */
    constructor(scheme: String, host: String, path: String, query: String, port: Int) :
        this(scheme, host, port, path, query)

    /**
     * A blank query yields the path alone, so no trailing question mark appears.
     */
    val pathAndQuery: String
        get() = if (query.isBlank()) path else "$path?$query"

    fun toUrlString(): String {
        // The port is omitted when it is the scheme's default
        return if ((scheme == "https" && port == 443) ||
            (scheme == "http" && port == 80)
        ) {
            "$scheme://$host$pathAndQuery"
        } else {
            "$scheme://$host:$port$pathAndQuery"
        }
    }
}
