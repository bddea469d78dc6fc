package app.support

/**
 * The session has expired: the request error handler turns it into the shared session-expired
 * failure result, before any other session error.
 */
class SessionExpiredException(message: String? = null) : Exception(message)
