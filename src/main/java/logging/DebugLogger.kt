package logging

import android.util.Log

/**
 * The app's debug log (callers import it under several invented packages; the import mappings point
 * them all here): plain, debug and error lines go to the Android log under one tag. Java callers
 * reach it through the static field instance.
 */
object DebugLogger {
    private const val TAG = "DebugLogger"

    @JvmField
    val instance: DebugLogger = this

    /** The logger under the name the passive screen's event handler logs through. */
    val tree: DebugLogger get() = this

    /** The logger under the name the game page's web client logs through. */
    val logger: DebugLogger get() = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** A line with the throwable that caused it. */
    fun log(message: String, throwable: Throwable?) {
        Log.d(TAG, message, throwable)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    /** An error line, in the order the request error handler passes it (throwable first). */
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
