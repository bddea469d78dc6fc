/*
 * Wraps the wallet session manager for the personal area, which reads the login state from it on
 * demand.
 */
package observers

import app.session.WalletSessionManager

/**
 * The personal area's repository (the providers' binding 31, read as the personal area
 * repository): the session as the personal area screens see it.
 */
class SessionObserver(val sessionManager: WalletSessionManager) {

    /** Whether a user is logged in now. */
    class Session(val isLoggedIn: Boolean)

    /**
     * Each call takes a new snapshot of the login state; later changes are not pushed to holders
     * of an earlier Session.
     */
    fun getSession(): Session = Session(sessionManager.isLoggedIn())
}
