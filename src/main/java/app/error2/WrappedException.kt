package app.error2

/**
 * Wraps a [MessageException], keeping its message.
 */
class WrappedException(cause: MessageException) : Exception(cause.message, cause) {

    /**
     * Typed as MessageException, so callers can read it without casting cause.
     */
    @JvmField
    val error: MessageException = cause

    companion object
}
