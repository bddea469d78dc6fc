package app.location

import android.content.Intent
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        scope.launch {
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            if (!granted) {
                onFailure()
                return@launch
            }
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (location != null) onLocation(location) else onFailure()
        }
    }

    /** Opens [intent]'s screen from the application's context, in a task of its own. */
    fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
