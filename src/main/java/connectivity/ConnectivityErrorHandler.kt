package connectivity

/**
 * The results repositories name the connectivity handler the providers hand them (binding
 * connectivityRepo) by this name; it is [app.connectivity.ConnectivityRepo].
 */
typealias ConnectivityErrorHandler = app.connectivity.ConnectivityRepo
