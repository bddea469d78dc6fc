/*
 * Holds a response's status, headers, body or error; 200–299 counts as success.
 */
package app.config2

data class HttpResponse(
    val status: Int,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val error: Throwable? = null
) {
    companion object {
        val SUCCESS_STATUS_RANGE = 200..299
    }
}
