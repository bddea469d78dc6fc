package app.debug

import android.util.Log

/**
 * The app's debug log, written from its callers: plain lines and errors with their cause go to the
 * Android log under one tag.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
