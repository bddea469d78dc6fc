/*
 * Wraps an Android Context to answer location and notification permission checks and to read the
 * newest cached fix from the location manager. It can also reverse-geocode a location to a country
 * code off the main thread and start activities. requestLastLocation checks permission before
 * touching providers, so onFailure covers both a refusal and missing data. countryOf runs the
 * geocoder on the IO dispatcher and turns any exception or empty answer into null.
 */
package app.location

import android.content.Intent
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the device for its last known location, for the permission screen (built by the
 * view-model providers with the application context).
 */
class LocationClientHolder(private val context: Context) {

    /**
     * Hands the last known location to [onLocation] on [scope], or calls [onFailure] when the
     * location permission is not granted or no provider knows a location.
     */
    fun requestLastLocation(scope: CoroutineScope, onLocation: (Location) -> Unit, onFailure: () -> Unit) {
        // Both callbacks run in the scope's context, and exactly one of them runs per call.
        scope.launch {
            if (!isLocationGranted()) {
                onFailure()
                return@launch
            }
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are asked, and their null fixes are dropped. The fix with the
            // latest time wins; for example, gps at time 1000 and network at 1500 gives the
            // network fix. No fresh fix is requested, so an empty cache ends in onFailure.
            val location = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (location != null) onLocation(location) else onFailure()
        }
    }

    /** Whether the app may read the device's location (the fine or the coarse permission granted). */
    fun isLocationGranted(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Whether the app may post notifications (a permission of its own from Android 13). */
    fun isNotificationGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(Manifest.permission.POST_NOTIFICATIONS)

    /** The country code of [location] as the device's geocoder knows it, or null when it knows none. */
    @Suppress("DEPRECATION")
    suspend fun countryOf(location: Location): String? = withContext(Dispatchers.IO) {
        runCatching { Geocoder(context).getFromLocation(location.latitude, location.longitude, 1) }
            .getOrNull()?.firstOrNull()?.countryCode
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Opens [intent]'s screen from the application's context, in a task of its own. */
    fun startActivity(intent: Intent) {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity context
        // such as the application's.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
