package app.context

import app.appconfig.AppConfigRules
import app.appconfig.AppConfigStableModel
import app.flow.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app config as the screens read it, over the data source that the wiring hands in
 * (`ViewHelper(dataSource)` in the view-model providers); the permission screen reads it through
 * [repository].
 */
class ViewHelper(val dataSource: DataSource) {

    /** The config repository the screens observe: this helper itself. */
    val repository: ViewHelper
        get() = this

    /** The app config, each fetched value turned into the stable model the screens show. */
    fun observeConfig(): Flow<AppConfigStableModel> =
        dataSource.fetch().map { AppConfigRules.toStableModel(it) }
}
