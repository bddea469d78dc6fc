package logging

import android.util.Log

/**
 * The app's debug log under the name most of its callers import: plain, debug and error lines go
 * to the Android log under one tag. Java callers reach it through the static field instance.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    @JvmField
    val instance: DebugLogger = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
