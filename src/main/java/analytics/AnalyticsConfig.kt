/*
 * Holds the analytics flag and session cookie that AnalyticsTracker reads, loading both once from
 * DataSource in a coroutine on the given scope; storedString and storedFlag are aliases for the
 * same two fields.
 */
package analytics

import app.flow.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsConfig(
    private val dataSource: DataSource,
    externalScope: CoroutineScope,
) {
    var sessionCookie: String = ""
    var debugEnabled: Boolean = false

    // The init's read in the form CoroutineTask 13 runs it: the stored preferences, and the cookie
    // and flag under the names it sets.
    val preferences: app.data.InitialCartLoader get() = app.data.DataSourcePreferences(dataSource)
    var storedString: String
        get() = sessionCookie
        set(value) { sessionCookie = value }
    var storedFlag: Boolean
        get() = debugEnabled
        set(value) { debugEnabled = value }

    /**
     * Until this coroutine finishes, the flag stays false and the cookie stays empty, and a null
     * read keeps that default.
     */
    init {
        externalScope.launch {
            dataSource.getBoolean(Cache.ANALYTICS_ENABLED)?.let { debugEnabled = it }
            dataSource.getString(Cache.ANALYTICS_SESSION_COOKIE)?.let { sessionCookie = it }
        }
    }
}
