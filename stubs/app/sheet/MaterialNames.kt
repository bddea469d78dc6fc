// Facade for androidx.compose.material classes that the shrinker named in this package (the same names as under b2).
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.sheet

typealias u7_2 = b2.u7_2
typealias z2_2 = b2.z2_2
typealias i0_2 = b2.i0_2
typealias x2_2 = b2.x2_2
typealias a4_2 = b2.a4_2
typealias b4_2 = b2.b4_2
typealias c1_2 = androidx.compose.material.Colors
typealias r2_2 = androidx.compose.material.ExposedDropdownMenuBoxScope
typealias v7_2 = androidx.compose.material.Typography

/** Typography's constructor in its default form: the family given, every style left at its default (mask bits 1-13). */
fun v7_2(defaultFontFamily: androidx.compose.ui.text.font.FontFamily, default: Int): androidx.compose.material.Typography =
    androidx.compose.material.Typography(defaultFontFamily = defaultFontFamily)
