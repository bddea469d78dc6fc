package core

import javax.inject.Inject

/**
 * The app-wide dependencies that the Hilt activities receive; the activities read none of its
 * members.
 */
class AppDependencies @Inject constructor()
