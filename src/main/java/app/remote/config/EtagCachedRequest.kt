/*
 * Fetches one of several remote resources through an ETag cache, with the resource kind fixed by
 * whichever constructor built the request. The kind sets typeName, which is the key used to read
 * and write the ETag store. fetchResponse either answers straight from the cache or runs the
 * caller's request. A 200 with an "etag" header is stored, and a 304 is answered with the cached
 * body.
 */
package app.remote.config

import app.consent7.ConsentFlags
import app.error2.MessageException
import app.log.Logger2
import app.network.NetworkClient
import json.JsonParser
import network.RestNetworkConfig
import request.BaseEtagRequest
import response.NetworkResponse
import storage.etag.ETagStore

class EtagCachedRequest(
    logger: Logger2,
    etagCacheStorage: ETagStore,
    val networkStrategy: ConsentFlags
) : BaseEtagRequest(logger, etagCacheStorage) {
    /**
     * Maps to a cache key in typeName; a request built with only the primary constructor keeps 0,
     * so its key is "tcf-declarations".
     */
    private var resourceType: Int = 0
    /**
     * Holds a RestNetworkConfig or a NetworkClient depending on the constructor, hence the Any?
     * type.
     */
    private var source: Any? = null

    /**
     * Any value outside 0..5, such as the 6 set by the Short overload, falls through to
     * "settings".
     */
    override val typeName: String
        get() = when (resourceType) {
            0 -> "tcf-declarations"
            1 -> "tcf-vendorlist"
            2 -> "translations"
            3 -> "languages"
            4 -> "ruleSet"
            5 -> "aggregator"
            else -> "settings"
        }

    fun fetchResponse(
        callback: () -> NetworkResponse
    ): NetworkResponse {
        // With the flag enabled the callback never runs; the caller gets a 304 with the cached
        // body and no headers.
        if (networkStrategy.enabled) {
            return NetworkResponse(304, cachedBody(), emptyMap())
        }

        val response = callback.invoke()
        val statusCode = response.statusCode
        val headerList: Map<String, String> = response.headers
        val body: String = when (statusCode) {
            200 -> {
                if (statusCode != 304) {
                    response.body.also { responseBody ->
                        val etag: String = headerList.entries.firstOrNull { it.key == "etag" }?.value ?: ""
                        if (!etag.isBlank()) {
                            // Keyed by typeName, so each resource kind keeps its own ETag and
                            // body.
                            etagCacheStorage.saveCached(typeName, etag, responseBody)
                        }
                    }
                } else {
                    logger.logError("Valid ETAG cache: key=$typeName", null)
                    cachedBody()
                }
            }
            // An unchanged resource gets its body from the store while keeping the network status
            // and headers.
            304 -> cachedBody()
            else -> throw MessageException("Invalid Network Response", null)
        }
        return NetworkResponse(statusCode, body, headerList)
    }
    constructor(
        config: RestNetworkConfig,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags
    ) : this(logger, etagCacheStorage, networkStrategy) {
        resourceType = 2
        source = config
    }

    constructor(
        config: RestNetworkConfig,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags,
        resourceType: Byte
    ) : this(logger, etagCacheStorage, networkStrategy) {
        // Overloads differ only in the type of their last parameter. Its value is never read: the
        // type alone picks resourceType, e.g. a Byte gives 0.
        this.resourceType = 0
        this.source = config
    }

    constructor(
        config: RestNetworkConfig,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags,
        resourceType: Char
    ) : this(logger, etagCacheStorage, networkStrategy) {
        this.resourceType = 1
        this.source = config
    }

    constructor(
        config: RestNetworkConfig,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags,
        resourceType: Short
    ) : this(logger, etagCacheStorage, networkStrategy) {
        this.resourceType = 6
        this.source = config
    }

    constructor(
        config: RestNetworkConfig,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags,
        resourceType: Int
    ) : this(logger, etagCacheStorage, networkStrategy) {
        this.resourceType = 3
        this.source = config
    }

    // Constructor for the ruleSet resource
    constructor(
        client: NetworkClient,
        jsonParser: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags
    ) : this(logger, etagCacheStorage, networkStrategy) {
        // Of the NetworkClient overloads, the one without an extra parameter is ruleSet (4), and
        // the Byte one is aggregator (5).
        this.resourceType = 4
        this.source = client
    }

    // Constructor for the aggregator resource
    constructor(
        client: NetworkClient,
        json: JsonParser,
        logger: Logger2,
        etagCacheStorage: ETagStore,
        networkStrategy: ConsentFlags,
        resourceMark: Byte
    ) : this(logger, etagCacheStorage, networkStrategy) {
        this.resourceType = 5
        this.source = client
    }

}
