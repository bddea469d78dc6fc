package app.ui.compose

/* Left out of the build (used only by the other kinds below):
import app.format.NumberFormats
*/
import f2.e1_2
import o3.x_2
import o4.c_2
import o4.f_2
import f2.e0
import f2.g
import runtime.setValue
import o3.g
import o4.e0

internal class CoordinatesLambda(private val density: c_2, private val mutableState: e1_2<f_2>, private val kind: Int) : (x_2) -> Unit {
    /**
     * Kinds 0 to 2 store the measured g() converted through density.e0. The toInt truncates before
     * conversion.
     */
    override fun invoke(coordinates: x_2) {
        when (kind) {
            0, 1, 2 -> {
                val widthDp = density.e0(coordinates.g().toInt())
                mutableState.setValue(f_2(widthDp))
            }
/* Left out of the build (the other kinds: constructed nowhere in the tree (VelnolioContent makes kind 1); call NumberFormats.applyScale, which stands nowhere in the tree):
            else -> {
                // The other kinds combine density.j0() with the converted size through
                // NumberFormats.applyScale, and the result is written to the state, which triggers
                // a recomposition.
                val sumDp = NumberFormats.applyScale(density.j0(), density.e0(coordinates.g().toInt()))
                mutableState.setValue(f_2(sumDp))
            }
*/
        }
    }
}
