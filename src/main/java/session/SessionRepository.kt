package session

/** The session repository the view models take: the providers hand in the wallet session manager. */
typealias SessionRepository = app.session.WalletSessionManager
