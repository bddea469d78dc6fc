/*
 * Holds the feed's API service and connectivity handler for the feed's request flows, and keeps
 * the last loaded feed in a mutable field.
 */
package feed

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import feedmodel.FeedModel

/** The feed's repository (the providers' binding 25), over the API and the connectivity handler. */
class FeedRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
) {
    /** The feed content loaded last; null until one is loaded. */
    @JvmField var content: FeedModel? = null

    /**
     * Returns the field as it stands, which is null before any load.
     */
    fun getContent(): FeedModel? = content
}
