/*
 * Holds the config API and data source, with a mutable cached result that starts as null.
 */
package app.config

import app.errors.ConfigApi
import app.flow.DataSource
import app.balance.ConfigResult

class ConfigRepository(
    val appConfigApi: ConfigApi,
    val dataSource: DataSource
) {
    var cache: ConfigResult? = null
}
