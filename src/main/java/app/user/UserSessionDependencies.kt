package app.user

import app.session2.SessionDataSource

/**
 * The cart's wallet repository: the user's session data source, set by the view-model providers
 * right after construction.
 */
class UserSessionDependencies {
    lateinit var sessionDataSource: SessionDataSource
}
