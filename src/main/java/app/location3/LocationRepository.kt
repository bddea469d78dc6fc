/*
 * Returns a location stored as a JSON string together with a saved timestamp. The result is null
 * when no string is stored or the entry has expired; otherwise it is taken from the text parsed
 * with LocationDataResponse.serializer().
 */
package app.location3

import app.json.JsonConfig
import app.json.JsonParser
import app.storage.KeyValueStorageHolder
import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import time.DateTime

class LocationRepository(
    private val locationCache: KeyValueStorageHolder,
    jsonParser: JsonParser
) : LocationRepositoryContract {

    // The cached entry is only parsed while it has not expired yet.
    override fun getCachedLocation(): LocationData? =
        locationCache.storage.preferences
            .getString("location", null)
            ?.takeIf {
                // The check is strict, so an entry whose shifted time equals the current time is
                // dropped.
                DateTime(locationCache.storage.preferences.getLong("locationTimeStamp", 0L)).plus(5, 7).timestamp() >
                    DateTime().timestamp()
            }?.let { JsonConfig.json.parse(it, LocationDataResponse.serializer()).a }

    companion object
}
