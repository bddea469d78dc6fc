/*
 * Enum constants act as composable bodies taking a composer and a changed mask, and the chosen
 * constant decides what is drawn. RANDOM and EDIT send different drawable resources through the
 * same z2_2.a call. The four SHEET constants share two bodies: TITLE and BUTTON call
 * TitleText.show, while ITEM and DEFAULT call SheetItem.getter.
 */
package app.combination

import app.picker.SheetItem
import app.sheet.TitleText
import app.sheet.z2_2
import es.valrelor.juegosonce.mobile.R
import f2.D
import f2.U

enum class CombinationIconContent : Function2<f2.o_2, Int, Unit> {
    RANDOM,
    EDIT,
    SHEET_TITLE,
    SHEET_ITEM,
    SHEET_BUTTON,
    SHEET_DEFAULT, ;

    override fun invoke(
        composer: f2.o_2,
        changed: Int,
    ) {
        // Masks changed with 11 (binary 1011). A changed of 2 or 6 gives 2, so if the composer's
        // D() returns true, U() is called and nothing is drawn. A changed of 3 gives 3 and always
        // draws.
        if ((changed and 11) == 2 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            when (this) {
                RANDOM -> {
                    // Both drawable branches pass identical extra arguments (y2.r_2.i, 3128, 4)
                    // and differ only in the resource id.
                    z2_2.a(
                        p3.e_2.D(R.drawable.ic_comb_random, 0, composer),
                        null,
                        null,
                        y2.r_2.i,
                        composer,
                        3128,
                        4,
                    )
                }

                EDIT -> {
                    z2_2.a(
                        p3.e_2.D(R.drawable.ic_comb_edit, 0, composer),
                        null,
                        null,
                        y2.r_2.i,
                        composer,
                        3128,
                        4,
                    )
                }

                SHEET_TITLE -> {
                    TitleText.show(composer, 0)
                }

                SHEET_ITEM -> {
                    SheetItem.getter(composer, 0)
                }

                // Renders exactly like SHEET_TITLE, so editing TitleText.show changes both
                // constants.
                SHEET_BUTTON -> {
                    TitleText.show(composer, 0)
                }

                // Renders exactly like SHEET_ITEM, through the same SheetItem.getter call.
                SHEET_DEFAULT -> {
                    SheetItem.getter(composer, 0)
                }
            }
        }
    }
}
