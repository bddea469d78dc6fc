package app.log

import android.util.Log

/**
 * The app's debug logger as its callers use it: one line to the system log under the app's tag.
 */
object DebugLogger {
    private const val TAG = "JuegosOnce"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
