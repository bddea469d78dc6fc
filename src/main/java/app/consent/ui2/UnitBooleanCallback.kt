/*
 * Provides three shared instances for places that need a (Boolean) -> Unit; every index, listed or
 * not, does nothing when invoked.
 */
package app.consent.ui2

// Boolean callbacks that ignore the value they receive.
internal class UnitBooleanCallback(private val callbackIndex: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (callbackIndex) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        val NO_OP = UnitBooleanCallback(0)
        val NO_OP_TOGGLE = UnitBooleanCallback(1)
        val NO_OP_CHANGE = UnitBooleanCallback(2)
    }
}
