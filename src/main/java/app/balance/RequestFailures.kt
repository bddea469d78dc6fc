/*
 * Aliases and one factory that give the request error handler its names for failures;
 * ExceptionFailure builds a CommonUtils failure from any throwable and a message.
 */
package app.balance

import app.support.CommonUtils

// The request failure results under the names the request error handler builds them by.

internal typealias SessionFailure = SessionError

internal typealias JsonEncodingFailure = JsonEncodingException

internal typealias SocketTimeoutFailure = SocketTimeoutException

internal typealias UnknownHostFailure = UnknownHostException

/** A failure of any other throwable: [message] and the throwable itself. */
internal fun ExceptionFailure(message: String, throwable: Throwable): CommonUtils = Exception(throwable, message)
