/*
 * Re-invokes TitledActionRow with the stored title, subtitle and click values, and ignores
 * changedArg.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

/**
 * Restarts [TitledActionRow] with the arguments of its previous composition.
 */
class SectionContent(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
    @JvmField val onTitleClick: Function0<*>,
    @JvmField val onSubtitleClick: Function0<*>,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f2.o_2
        // Bit 1 is set on the stored changed before f2.b_2.E, so 4 becomes 5.
        val updatedChanged = f2.b_2.E(changed or 1)
        TitledActionRow(titleRes, subtitleRes, onTitleClick, onSubtitleClick, composer, updatedChanged)
        return Unit
    }
}
