package app.error2

/**
 * An exception whose message is never null.
 */
open class MessageException(
    final override val message: String,
    cause: Throwable?
) : Exception(message, cause)
