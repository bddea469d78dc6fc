// Facade for androidx.compose.ui.unit's Density and Dp members under the shrinker's names, as the merged
// lambdas call them (app.velnolio.ui.SemanticsLambda, app.calvoro.ui.ConstraintLambda).
package o4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.toDp(Float): a pixel amount as Dp, as the Dp's float value (ConstraintLambda: the scroll delta in pixels as Dp). */
fun Density.f0(px: Float): Float = px.toDp().value

/** The same toDp for a pixel count that the decompiled call passes as an Int (its int-to-float step is not in the call). */
fun Density.f0(px: Int): Float = f0(px.toFloat())

/** Density.toPx(Dp): a Dp value as pixels (ConstraintLambda: the consumed scroll, back in pixels). */
fun Density.n0(dp: Float): Float = Dp(dp).toPx()

/** Dp.equals of two values (the static form: is the measured height still 0.dp). */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
