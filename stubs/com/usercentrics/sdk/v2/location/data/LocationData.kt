// Stand-in for the Usercentrics consent SDK's location models (the SDK is not served): a user's location and
// the stored location data, with the members the consent lambda's location step reads.
package com.usercentrics.sdk.v2.location.data

class UsercentricsLocation(val countryCode: String = "", val regionCode: String = "") {
    /** Whether no location is known. */
    fun a(): Boolean = countryCode.isBlank() && regionCode.isBlank()
}

/** Stored location data: [a] the location. */
class LocationData(@JvmField val a: UsercentricsLocation?)
