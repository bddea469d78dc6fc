/*
 * Looks up the stored ETag for a subclass-supplied key to build an If-None-Match header and to
 * read the cached body, throwing WrappedException2 when no body is cached.
 */
package app.etag.cache

import app.error2.WrappedException2
import app.log.Logger2
import storage.etag.ETagStore

abstract class EtagCache(val logger: Logger2, val etagCacheStorage: ETagStore) {

    abstract fun cacheKey(): String

    @Throws(WrappedException2::class)
    fun readCachedBody(): String = cacheKey().let { cacheKey ->
        etagCacheStorage.readCachedReposnse(key = cacheKey, etag = getEtag())
            ?: throw WrappedException2("Failed to read from cache, key: $cacheKey", null)
    }

    /**
     * A blank or missing ETag gives an empty map.
     */
    fun ifNoneMatchHeaders(): Map<String, String> = getEtag()
        .takeIf { it.isNotBlank() }
        ?.let { mapOf("If-None-Match" to it) }
        ?: mapOf()

    fun getEtag() = cacheKey().let { cacheKey ->
        etagCacheStorage.getEtag(cacheKey).orEmpty()
    }

    companion object
}
