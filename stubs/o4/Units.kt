// Facade for androidx.compose.ui.unit's public types under the shrinker's package o4.
package o4

typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
