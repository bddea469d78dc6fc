package session

/**
 * The session manager as the new-password screen's pending-credentials read
 * (MultiStateSuspendLambda 9) names it: it keeps the login's token and user code.
 */
typealias SessionStore = app.session.WalletSessionManager
