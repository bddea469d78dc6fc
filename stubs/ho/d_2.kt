// Facade for the app's debug logger (logging.DebugLogger) under its shrunk name ho.d_2, as composer-form
// and merged code calls it: ho.d_2.a is the shared instance, r0 and s0 write a debug line.
package ho

import logging.DebugLogger

object d_2 {
    /** The logger instance. */
    @JvmField
    val a: d_2 = this

    /** A debug line. */
    fun r0(message: String) = DebugLogger.debug(message)

    /** A debug line formatted with [args] (the message as it is when there are none). */
    fun r0(message: String, vararg args: Any?) = DebugLogger.debug(if (args.isEmpty()) message else message.format(*args))

    /** A debug line. */
    fun s0(message: String) = DebugLogger.log(message)
}
