/*
 * Declares one suspend call that moves a pager or list to an index.
 */
package app.dispatch

/**
 * The pager or list a screen moves to the selected index once pending work has run.
 */
interface FeedRepository {
    suspend fun moveTo(index: Int)
}
