/*
 * Defers a dropdown composable. The constructor chosen by argument order fixes kind, and invoke
 * calls FirstGameDropdown for kind 0 or SecondGameDropdown for any other kind, always with the
 * stored values.
 */
package app.game

import app.lottery.ui3.ScreenComposables

class ComposeWrapper : (f2.o_2, Int) -> Unit {
    val kind: Int
    val onDismiss: (Boolean) -> Unit
    val shouldOpenDialog: Boolean
    val lambda: g1.g1_2
    val composeGame: GameDropdownModel
    val onDismissChange: w2.q_2
    val index2: Int

    /**
     * onDismiss before shouldOpenDialog selects kind 0. The other constructor takes them the other
     * way round and selects kind 1.
     */
    constructor(onDismiss: (Boolean) -> Unit, shouldOpenDialog: Boolean, lambda: g1.g1_2, composeGame: GameDropdownModel, onDismissChange: w2.q_2, index2: Int) {
        kind = 0
        this.onDismiss = onDismiss
        this.shouldOpenDialog = shouldOpenDialog
        this.lambda = lambda
        this.composeGame = composeGame
        this.onDismissChange = onDismissChange
        this.index2 = index2
    }

    override fun invoke(p1: f2.o_2,p2: Int) {
        when(kind){
            // index2 or 1 sets the lowest bit before f2.b_2.E: 6 becomes 7, while 7 stays 7.
            0 -> ScreenComposables.FirstGameDropdown(f2.b_2.E(index2 or 1), p1, lambda, (composeGame), onDismiss as (Boolean) -> Unit, (onDismissChange), shouldOpenDialog)
            else -> ScreenComposables.SecondGameDropdown(f2.b_2.E(index2 or 1), p1, lambda, (composeGame), onDismiss as (Boolean) -> Unit, (onDismissChange), shouldOpenDialog)
        }
    }

    constructor(shouldOpenDialog: Boolean, onDismiss: (Boolean) -> Unit, lambda: g1.g1_2, composeGame: GameDropdownModel, onDismissChange: w2.q_2, index2: Int) {
        kind = 1
        this.shouldOpenDialog = shouldOpenDialog
        this.onDismiss = onDismiss
        this.lambda = lambda
        this.composeGame = composeGame
        this.onDismissChange = onDismissChange
        this.index2 = index2
    }
}
