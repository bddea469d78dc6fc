/*
 * Supplies a fixed value chosen by kind: 0 and 2 wrap true and false through
 * ComposeUtils.wrapValue, and any other kind yields Unit. The companion holds one shared instance
 * for each kind from 0 to 3.
 */
package home.screen

import stateutil.ComposeUtils

class UnitProvider(
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ComposeUtils.wrapValue(true)
            1 -> Unit
            2 -> ComposeUtils.wrapValue(false)
            else -> Unit
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val TRUE_PROVIDER: UnitProvider = UnitProvider(0)
        @kotlin.jvm.JvmField
        val UNIT_PROVIDER: UnitProvider = UnitProvider(1)
        @kotlin.jvm.JvmField
        val FALSE_PROVIDER: UnitProvider = UnitProvider(2)
        @kotlin.jvm.JvmField
        val DEFAULT_UNIT: UnitProvider = UnitProvider(3)
    }
}
