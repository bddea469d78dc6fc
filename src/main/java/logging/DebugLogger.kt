/*
 * Sends every line to two sinks: the planted BaseTree trees through logAll, at DEBUG or ERROR
 * priority, and then the Android log under one tag. Every entry point repeats the same pair of
 * calls and differs only in priority and in whether a throwable comes with it. Trees receive the
 * throwable as stack-trace text appended to the message, while the Android log gets it as its own
 * argument.
 */
package logging

import android.util.Log
import app.logging.BaseTree

/**
 * The app's debug log (callers import it under several invented packages; the import mappings point
 * them all here): plain, debug and error lines go to the Android log under one tag, and to the
 * app's planted log trees (BaseTree.plant). Java callers reach it through the static field instance.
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
        BaseTree.logAll(null, Log.DEBUG, message)
        Log.d(TAG, message)
    }

    /** A line with the throwable that caused it. */
    fun log(message: String, throwable: Throwable?) {
        // The tree line carries the stack trace as text; Log.d gets the plain message and prints
        // the throwable on its own.
        BaseTree.logAll(null, Log.DEBUG, withTrace(message, throwable))
        Log.d(TAG, message, throwable)
    }

    fun debug(message: String) {
        BaseTree.logAll(null, Log.DEBUG, message)
        Log.d(TAG, message)
    }

    fun logDebug(message: String) {
        BaseTree.logAll(null, Log.DEBUG, message)
        Log.d(TAG, message)
    }

    fun logError(message: String, throwable: Throwable?) {
        // Error lines reach the trees at Log.ERROR with the trace inside the text; Log.e still
        // receives the raw throwable.
        BaseTree.logAll(null, Log.ERROR, withTrace(message, throwable))
        Log.e(TAG, message, throwable)
    }

    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        BaseTree.logAll(null, Log.ERROR, withTrace(message, throwable))
        Log.e(TAG, message, throwable)
    }

    /** An error line, in the order the request error handler passes it (throwable first). */
    fun error(throwable: Throwable, message: String) {
        BaseTree.logAll(null, Log.ERROR, withTrace(message, throwable))
        Log.e(TAG, message, throwable)
    }

    /** The line with the throwable's stack trace after it, as a tree receives it. */
    private fun withTrace(message: String, throwable: Throwable?): String =
        if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
}
