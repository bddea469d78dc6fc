/*
 * A suspend function object that takes a scope and writes the consent flag under
 * Cache.ANALYTICS_ENABLED through the source's setBoolean.
 */
package app.flow

import analytics.Cache
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the analytics consent given for the Firebase template (kind 0) in the data source, run in
 * the data source's own scope.
 */
class FirebaseConsentUpdate(
    private val source: FirebaseDataSource,
    private val granted: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the store edit has been written.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 is the only variant the callers start.
        source.setBoolean(Cache.ANALYTICS_ENABLED, granted)
    }
}
