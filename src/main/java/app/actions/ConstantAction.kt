/*
 * Supplies fixed results for callers needing a () -> Any: kind 0 returns Unit, any other kind
 * returns a new mutableStateOf(false) on each call, so callers never share one state.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf

class ConstantAction(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> mutableStateOf(false)
        }
    }

    companion object {
        val UNIT = ConstantAction(0)
        val FALSE = ConstantAction(1)
    }

}
