/*
 * Bundles an optional ad request with a location repository, which it exposes only through its
 * contract type.
 */
package app.location5

import app.remote.config.EtagCachedRequest
import app.location3.LocationRepository
import app.location3.LocationRepositoryContract

class LocationHolder(val adService: EtagCachedRequest?,
                     locationRepository: LocationRepository
) {

    val locationService: LocationRepositoryContract = locationRepository
}
