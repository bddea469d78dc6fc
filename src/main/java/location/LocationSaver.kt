/*
 * Saves a Usercentrics location to memory and to local storage, together with the time it was
 * saved.
 */
package location

import app.json.JsonConfig
import app.location3.LocationRepository
import app.location3.LocationRepositoryContract
import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import kotlinx.serialization.encodeToString
import time.DateTime

internal class LocationSaver(
    locationRepository: LocationRepository,
) {

    private val repository: LocationRepositoryContract = locationRepository

    /**
     * This holds a default-constructed location until saveLocation replaces it.
     */
    private var location: UsercentricsLocation = UsercentricsLocation()

    /**
     * The location is wrapped as LocationDataResponse(LocationData(location)), encoded with the
     * shared JsonConfig instance and stored under "location". The save time in milliseconds is
     * written separately under "locationTimeStamp".
     */
    fun saveLocation(location: UsercentricsLocation) {
        this.location = location
        val localDataSource = (repository as LocationRepository).localDataSource
        val response = LocationDataResponse(LocationData(location))
        val serialized = JsonConfig.json.encodeToString(response)
        val storage = localDataSource.storage
        storage.putString("location", serialized)
        val timestamp = DateTime().currentTimeMillis()
        storage.preferences.edit().putLong("locationTimeStamp", timestamp).apply()
    }
}
