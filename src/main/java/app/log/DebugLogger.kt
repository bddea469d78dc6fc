package app.log

import android.util.Log

/**
 * The app's debug log as the text and consent helpers call it: plain lines and error lines go to
 * the Android log under one tag.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
