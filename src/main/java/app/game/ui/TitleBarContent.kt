/*
 * Draws either a colored list or a back-arrow icon as a composable lambda. The list constructor
 * stores variant 0, which forwards the list and color with f2.b_2.E(9) to
 * GameSections.ColoredList. The title constructor stores variant 1, which loads
 * R.drawable.ic_left_arrow_slime through JalnoViaUtils.vectorIcon and hands it to z2_2.b with the
 * title as its description and color as the fourth argument.
 */
package app.game.ui

import app.lottery.ui3.JalnoViaUtils
import app.sheet.z2_2
import dimens.Dimens
import es.valrelor.juegosonce.mobile.R
import f2.o_2
import f2.u_2
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import r2.q_2
import sections.GameSections
import f2.D
import f2.U

/**
 * content is typed Serializable so that one field can hold either the ArrayList or the String. The
 * casts in invoke rely on the private constructor pairing each type with its variant.
 */
class TitleBarContent private constructor(
    val variant: Int,
    val content: Serializable,
    val color: Long
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    constructor(title: String, color: Long) : this(1, title, color)

    constructor(list: ArrayList<*>, color: Long, flags: Int) : this(0, list, color)

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                val i = f2.b_2.E(9)
                GameSections.ColoredList(
                    content as ArrayList<*>,
                    color,
                    composer,
                    i
                )
            }
            else -> {
                // Skip when the group can be reused unchanged
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    val painter = JalnoViaUtils.vectorIcon(
                        composer,
                        R.drawable.ic_left_arrow_slime
                    )
                    val modifier2 = androidx.compose.foundation.layout.d_2.m(q_2.a, Dimens.backButtonPadding)
                    val contentDescription = content as String
                    z2_2.b(
                        painter,
                        contentDescription,
                        modifier2,
                        color,
                        composer,
                        384
                    )
                }
            }
        }
    }
}
