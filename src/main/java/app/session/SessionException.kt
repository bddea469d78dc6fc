package app.session

/**
 * A session request the backend refused; [message] is its error text. The connectivity handler
 * signals it to the screens.
 */
class SessionException(message: String? = null) : Exception(message)
