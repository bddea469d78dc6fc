/*
 * Asks the system ConnectivityManager, on each call, whether the active network is connected.
 */
package datasource

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network (provider 15 of the wiring), so the data source
 * does not try the config host while offline.
 */
class ConnectivityHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which is not equal to true, so the answer is
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
