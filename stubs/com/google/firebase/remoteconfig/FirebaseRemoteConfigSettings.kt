// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here): the settings the app
// builds before fetching, only the members the app calls.
package com.google.firebase.remoteconfig

/** The remote settings' client settings. */
class FirebaseRemoteConfigSettings {
    /** Builds the settings: how long a fetched set stays fresh (Remote Config's default is 12 hours). */
    class Builder {
        /** Seconds a fetched set stays fresh before the next fetch asks the server again. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
            private set

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            // A negative duration is stored as given, while the library's setter throws
            // IllegalArgumentException.
            minimumFetchIntervalInSeconds = duration
            return this
        }
    }
}
