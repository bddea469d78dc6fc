/*
 * Bundles an ApiService and a ConnectivityRepo into one holder object.
 */
package app.di

import app.connectivity.ConnectivityRepo
import app.errors.ApiService

class ServiceHolder(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
)
