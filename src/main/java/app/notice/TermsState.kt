package app.notice

/**
 * The outcome of a login attempt as the login screen's view model handles it: a password to
 * change, terms to accept, a prize to transfer, or a normal answer with its message.
 */
sealed class TermsState
