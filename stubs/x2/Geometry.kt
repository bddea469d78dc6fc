// Facade for androidx.compose.ui.geometry's types under the shrinker's package x2 (the static helpers named a_2.a, a_2.f and b_2.e are not served).
package x2

typealias a_2 = androidx.compose.ui.geometry.Offset
typealias b_2 = androidx.compose.ui.geometry.Rect
