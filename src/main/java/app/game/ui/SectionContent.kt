/*
 * Passes text, flag and mask to GameSections.FlaggedText, with changedFlags given bit 1 through
 * f2.b_2.E; invoke never reads its own changed argument.
 */
package app.game.ui

import f2.o_2

import kotlin.jvm.internal.Lambda

import sections.GameSections

class SectionContent(
    val text: String,
    val changedFlags: Int,
    val mask: Int,
    val flag: Boolean
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    override fun invoke(composer: o_2, changed: Int) {
        val i = f2.b_2.E(changedFlags or 1)
        GameSections.FlaggedText(
            text,
            flag,
            composer,
            i,
            mask
        )
    }
}
