/*
 * Sets the Remote Config minimum fetch interval to one second when applied to a settings builder.
 */
package app.onboarding

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder
            .setMinimumFetchIntervalInSeconds(1L)
    }
}
