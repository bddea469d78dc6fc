/*
 * Draws a catalog item's icon for a bottom bar. The painter comes from item.icon, the tint depends
 * on selected, and badgeOffset goes into the last float slot of the modifier chain.
 */
package app.home.ui

import app.sheet.z2_2
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import f2.D
import f2.U
import f2.b0
import f2.j
import f2.p

class BadgedBoxLambda(
        @JvmField val item: CatalogItem,
        @JvmField val selected: Boolean,
        @JvmField val badgeOffset: Float
) : Lambda<Unit>(3), Function3<g1.s_2, f2.o_2, Int, Unit> {
    override fun invoke(scope: g1.s_2, composer: f2.o_2, intValue: Int) {
        // With intValue 16 the mask gives 16, so when D() is true only U() runs. With intValue 17
        // the mask gives 17 and the else branch draws.
        if ((intValue and 0x51) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            val painter = p3.e_2.D(item.icon, 0, composer)
            val composerImpl = composer as f2.u_2
            composerImpl.b0(-1607037198)
            // Selected items use the fixed AppColors.selectedIcon. Other items get a value from
            // y2.r_2.b, built from the color and the float read through composerImpl.j.
            val tint = if (selected) AppColors.selectedIcon.value.toLong() else y2.r_2.b(
                    (composerImpl.j(b2.k1_2.a) as androidx.compose.ui.graphics.Color).value.toLong(),
                    (composerImpl.j(b2.i1_2.a) as Number).toFloat()
            )
            composerImpl.p(false)
            val modifierCompanion = r2.q_2.a
            val iconSize = BottomNavDimens.iconSize
            z2_2.a(
                    painter, null,
                    androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.n(modifierCompanion, iconSize, iconSize),
                            0.0f, 0.0f, 0.0f, badgeOffset, 7
                    ),
                    tint, composerImpl, 440, 0
            )
        }
    }
}
