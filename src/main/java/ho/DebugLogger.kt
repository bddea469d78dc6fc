package ho

import android.util.Log

/**
 * The app's debug log under the name the analytics tracker and the focus task import: every line
 * goes to the Android log under one tag. Java-style callers reach it through [instance].
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    @JvmField
    val instance: DebugLogger = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
