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

    init {
        externalScope.launch {
            dataSource.getBoolean(Cache.ANALYTICS_ENABLED)?.let { debugEnabled = it }
            dataSource.getString(Cache.ANALYTICS_SESSION_COOKIE)?.let { sessionCookie = it }
        }
    }
}
