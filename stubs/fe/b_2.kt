// Facade: fe.b_2 is the connectivity repository (app.connectivity.ConnectivityRepo) under the
// shrinker's name, as the request flows' error routing takes it.
package fe

typealias b_2 = app.connectivity.ConnectivityRepo
