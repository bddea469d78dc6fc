/*
 * Supplies badge content through one branch per kind over a shared count. Kind 1, and any kind
 * other than 0, 1 and 2, wraps a fresh BadgeContent of kind 0 or 2 with the same count. That inner
 * instance goes through n2.c_2.b under a fixed key as the inner content of i0_2.a, so the outer
 * instance creates the inner one on each run.
 */
package app.header

import ui.theme.AppColors
import ui.theme.FontStyles
import app.sheet.i0_2
import app.sheet.u7_2
import f2.D
import f2.U
import f2.k

// Kinds 0 and 2 draw the count text, kinds 1 and 3 the badge that holds it.
class BadgeContent(private val count: Int, private val kind: Int) : (Any?, f2.o_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: f2.o_2, changed: Int) {
        when (kind) {
            // The skip test passes only when the bits under mask 0x51 equal 16. For example,
            // changed 0x10 skips if D() is true, while 0x11 always runs the branch.
            0 -> {
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
                    (composer as f2.u_2).U()
                } else {
                    u7_2.b(count.toString(), null, y2.r_2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 384, 0, 131066)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
                    (composer as f2.u_2).U()
                } else {
                    val f = 7f
                    i0_2.a(androidx.compose.foundation.layout.a_2.k(r2.q_2.a, f), AppColors.badgeColor, 0L,
                            n2.c_2.b(composer, -1252536415, BadgeContent(count, 0)), composer, 3078)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
                    (composer as f2.u_2).U()
                } else {
                    // Differs from kind 0 only in passing FontStyles.badgeTextStyle and the last
                    // mask 65530, where kind 0 passes null and 131066.
                    u7_2.b(count.toString(), null, y2.r_2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, FontStyles.badgeTextStyle, composer, 384, 0, 65530)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
                    (composer as f2.u_2).U()
                } else {
                    val f = 2f
                    i0_2.a(androidx.compose.foundation.layout.a_2.o(r2.q_2.a, 0.0f, f, 0.0f, 0.0f, 13),
                            AppColors.secondaryBadgeColor, 0L, n2.c_2.b(composer, 917637397, BadgeContent(count, 2)),
                            composer, 3078)
                }
            }
        }
    }
}
