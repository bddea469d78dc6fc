// Facade for Compose foundation's ScrollState under the shrinker's name e2 (the code imports it from
// this package). Its two shrunk fields a (the value) and d (the maximum) are not served.
package app.dispatch

typealias e2_2 = androidx.compose.foundation.ScrollState
