// Facade for androidx.compose.ui.unit's public types under the shrinker's package o4.
package o4

typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** Dp (o4.f_2.a, a static helper under the same name, is not served). */
typealias f_2 = androidx.compose.ui.unit.Dp

/** Constraints (o4.j.a, a static helper under the same name, is not served). */
typealias j = androidx.compose.ui.unit.Constraints
