package dispatchers

/** The connectivity handler the password requests run on, under the name the new-password form casts it to. */
typealias AppDispatcher = app.connectivity.ConnectivityRepo
