/*
 * Stores a value into selectionState through i: branch 0 and branch 1 both store 1, and every
 * other branch, such as 2 or -1, stores 2.
 */
package app.recharge.ui

import f2.k1_2
import f2.i

class OptionClickAction(private val selectionState: k1_2, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (this.branch) {
            0 -> {
                selectionState.i(1)
            }
            1 -> {
                selectionState.i(1)
            }
            else -> {
                selectionState.i(2)
            }
        }
    }

}
