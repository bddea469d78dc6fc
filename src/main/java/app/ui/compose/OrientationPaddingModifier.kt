/*
 * Returns a Modifier built on the incoming one inside a composition. Each call reads the current
 * Configuration through composer.j(LocalConfiguration), so a rotation gives a different modifier
 * on the next recomposition. kind picks which d_2 or a_2 helper receives the value: landscape uses
 * landscapePadding and portrait uses portraitPadding. On every path each b0 call, with its own
 * integer, is matched by one p(false) call, and these counts must stay paired when a branch is
 * edited.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import f2.u_2
import f2.b0
import f2.g
import f2.j
import f2.p

// Factory for Modifier.composed that picks a size or padding depending on the screen orientation
internal class OrientationPaddingModifier(
    private val kind: Int,
    private val landscapePadding: Float, portraitPadding: Float
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Stored as a separate property because the constructor parameter is not declared as a val.
     */
    private val portraitPadding = portraitPadding

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val composer = p2 as u_2
        composer.b0(498659528)
        val result: Modifier
        when (kind) {
            0 -> {
                // Kind 0 passes the chosen padding unchanged to d_2.g.
                result = if ((composer.j(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    composer.b0(-423137291)
                    composer.b0(-1023247125)
                    val modifier = d_2.g(p1, landscapePadding)
                    composer.p(false)
                    composer.p(false)
                    modifier
                } else {
                    composer.b0(-423137234)
                    composer.b0(1936346442)
                    val modifier = d_2.g(p1, portraitPadding)
                    composer.p(false)
                    composer.p(false)
                    modifier
                }
            }
            1 -> {
                result = if ((composer.j(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    composer.b0(-423137291)
                    composer.b0(1102667958)
                    // This halves the landscape value, so 40f becomes 20f.
                    val modifier = d_2.p(p1, landscapePadding - landscapePadding / 2)
                    composer.p(false)
                    composer.p(false)
                    modifier
                } else {
                    composer.b0(-423137234)
                    composer.b0(1324579639)
                    // This subtracts a fixed 40, so a portraitPadding of 56f gives 16f, and any
                    // value under 40f gives a negative argument.
                    val modifier = d_2.p(p1, portraitPadding - 40)
                    composer.p(false)
                    composer.p(false)
                    modifier
                }
            }
            else -> {
                result = if ((composer.j(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    composer.b0(-423137291)
                    composer.b0(764019353)
                    // The default kind passes landscapePadding as the third float with 11, while
                    // portrait passes its value as the fourth float with 7.
                    val modifier = a_2.o(
                        p1,
                        0f,
                        0f,
                        landscapePadding,
                        0f,
                        11
                    )
                    composer.p(false)
                    composer.p(false)
                    modifier
                } else {
                    composer.b0(-423137234)
                    composer.b0(221162586)
                    val modifier = a_2.o(p1, 0f, 0f, 0f, portraitPadding, 7)
                    composer.p(false)
                    composer.p(false)
                    modifier
                }
            }
        }
        // Matches the b0 call at the top, after either branch has closed its own two.
        composer.p(false)
        return result
    }
}
