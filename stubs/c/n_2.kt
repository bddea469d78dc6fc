// Facade for androidx.activity's ComponentActivity under the shrinker's name c.n_2 (the activity the
// consent banner is shown on).
package c

typealias n_2 = androidx.activity.ComponentActivity
