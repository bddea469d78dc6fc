// Facade for androidx.compose.ui.unit's public types under the shrinker's package o4.
package o4

typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** Dp (o4.f_2.a, a static helper under the same name, is not served). */
typealias f_2 = androidx.compose.ui.unit.Dp

/** Constraints (o4.j.a, a static helper under the same name, is not served). */
typealias j = androidx.compose.ui.unit.Constraints

/** IntSize, whose packed value (width upper 32 bits, height lower) the code reads as a and builds it from (IntSize's own constructor). */
typealias l_2 = androidx.compose.ui.unit.IntSize

/** IntSize's packed value. */
val androidx.compose.ui.unit.IntSize.a: Long
    get() = packedValue

/** Dp's value. */
val androidx.compose.ui.unit.Dp.a: Float
    get() = value

/** Density.toDp(Int): a pixel count as Dp, as the Dp's float value (the form the merged lambdas wrap in o4.f_2 again). */
fun androidx.compose.ui.unit.Density.e0(px: Int): Float = px.toDp().value
