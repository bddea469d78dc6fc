/*
 * Re-invokes DropdownRow with the stored arguments. changedArg is ignored, and only the stored
 * changed and defaults values are used.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

/**
 * Restarts [DropdownRow] with the arguments of its previous composition.
 */
class ItemRowContent(
    @JvmField val title: String,
    @JvmField val expanded: Boolean,
    @JvmField val selectedIndex: Int,
    @JvmField val options: Array<Pair<*, *>>,
    @JvmField val onOptionSelected: Function1<*, *>,
    @JvmField val enableChips: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f2.o_2
        // Bit 1 is ORed in before f2.b_2.E, so a stored 6 becomes 7. defaults is passed through
        // untouched.
        val updatedChanged = f2.b_2.E(changed or 1)
        val defaultMask = this.defaults
        DropdownRow(title, expanded, selectedIndex, options, onOptionSelected, enableChips, composer, updatedChanged, defaultMask)
        return Unit
    }
}
