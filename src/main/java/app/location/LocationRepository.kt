/*
 * Holds an optional ETag-cached request, device storage and a logger, plus a country code and
 * location that start as null.
 */
package app.location

import app.context.DeviceStorage
import app.log.Logger2
import app.remote.config.EtagCachedRequest
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

class LocationRepository(
    private val eTagCachedApi: EtagCachedRequest?,
    private val storage: DeviceStorage,
    private val logger: Logger2
) {
    private var countryCode: String? = null
    private var location: UsercentricsLocation? = null

    companion object
}
