package app.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.DataSource

/**
 * Plain holder grouping the API, connectivity handler and data source so they are passed together.
 */
class AppRepositories(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val dataSource: DataSource
)
