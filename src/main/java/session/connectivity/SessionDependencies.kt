/*
 * Bundles the session manager and connectivity repository into one object to pass around.
 */
package session.connectivity

import app.connectivity.ConnectivityRepo
import app.session.WalletSessionManager

class SessionDependencies(
    val sessionRepository: WalletSessionManager,
    val connectivityErrorHandler: ConnectivityRepo,
)
