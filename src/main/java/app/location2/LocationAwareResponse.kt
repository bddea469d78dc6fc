/*
 * Holds an untyped data value together with a Usercentrics location.
 */
package app.location2

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class LocationAwareResponse(
    val data: Any?,
    val location: UsercentricsLocation
)
