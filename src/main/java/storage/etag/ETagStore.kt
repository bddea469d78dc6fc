/*
 * Builds storage key strings for ETags, scoped to the current accountId, and strips surrounding
 * quotes from ETag values.
 */
package storage.etag

import app.ack.AsyncLauncher
import app.common.ConsentHolder

class ETagStore(val fileStorage: ConsentHolder, val dispatcher: AsyncLauncher) {

    var accountId: String? = null

    fun getETagsPrefix(): String = "etags-$accountId"

    /**
     * With accountId "a1" and historyId "h", this gives "etags-a1/h"; while accountId is null the
     * prefix reads "etags-null".
     */
    fun getETagKey(historyId: String): String =
        "${getETagsPrefix()}/$historyId"

    fun getETagStagingPrefix(): String = "etags-staging-$accountId"

    companion object {
        fun unquote(target: String): String {
            // Only a value of length two or more that both starts and ends with a quote is
            // unwrapped: "\"abc\"" becomes abc, while a lone quote character is returned
            // unchanged.
            return if (target.length >= 2 && target.startsWith("\"") && target.endsWith("\"")) target.substring(1, (target.length - 1)) else target
        }
    }


}
