/*
 * Shared callbacks that return a fixed result. Indices 0 and 1 return Unit, and any other index
 * returns ComposeUtils.stateOf("") on each call.
 */
package app.contacts

import app.compose.ComposeUtils
import functions.ActionCallback

class ConstantAction private constructor(private val index: Int) : ActionCallback {
    override fun invoke(): Any? {
        return (when (index) {
            0 -> Unit
            1 -> Unit
            2 -> ComposeUtils.stateOf("")
            else -> ComposeUtils.stateOf("")
        })
    }
    /**
     * The constructor is private, so these four are the only instances.
     */
    companion object {
        val noopUnit = ConstantAction(0)
        val noopUnitAlt = ConstantAction(1)
        val emptyText = ConstantAction(2)
        val emptyTextAlt = ConstantAction(3)
    }
}
