/*
 * Handles a tap on an amount chip: isDeselected 0, 1 or anything else passes 3f, 5f or 10f to W
 * together with navigator. These match the "3 €", "5 €" and "10 €" labels that AmountChipContent
 * draws for the same indices.
 */
package app.recharge.ui

import f2.e1_2
import f2.j1_2
import f2.W
import runtime.setValue

class AmountSelectAction(
    private val branch: w2.j,
    private val navigator: j1_2,
    private val amount: e1_2<Boolean>,
    private val isSelected: e1_2<Boolean>,
    private val isDeselected: Int
) : () -> Unit {
    override fun invoke() {
        when (this.isDeselected) {
            0 -> {
                a.a_2.W(this.navigator, 3f)
                // Every branch then sets amount to true and isSelected to false, and only after
                // that calls clearFocus().
                this.amount.setValue(true)
                this.isSelected.setValue(false)
                this.branch.clearFocus()
            }
            1 -> {
                a.a_2.W(this.navigator, 5f)
                this.amount.setValue(true)
                this.isSelected.setValue(false)
                this.branch.clearFocus()
            }
            else -> {
                a.a_2.W(this.navigator, 10f)
                this.amount.setValue(true)
                this.isSelected.setValue(false)
                this.branch.clearFocus()
            }
        }
    }
}
