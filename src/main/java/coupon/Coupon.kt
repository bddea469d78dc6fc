/*
 * A mutable coupon model. The primary constructor fills the prize fields and five empty digit
 * slots, and the secondary constructor sets the bet's detail fields on top of those defaults.
 * Callers change the public vars in place, so a Coupon is shared by reference and has no value
 * equality.
 */
package coupon

import app.combination.NumberCombination
import combination.CombinationType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * A passive coupon as the passive view model keeps it: its prize ([prize] as shown, [prizeAmount] as a
 * number), the five digit slots of the number ([nextDates2], "-" while empty; the view model replaces
 * one slot at a time) and how many draws it is played for ([multiplier]). The ticket screens use the
 * same name for a bet's detail (numbers, series): their members are their owners' to add.
 */
class Coupon(val prize: String = "", val prizeAmount: Float = 0f) {
    /**
     * Starts as five NumberCombination entries, each holding the "-" placeholder typed as a
     * number. The list is persistent, so replacing one slot yields a new list, which must be
     * assigned back to this var.
     */
    var nextDates2: PersistentList<NumberCombination> =
        List(SLOTS) { NumberCombination(EMPTY_DIGIT, CombinationType.NUMBER) }.toPersistentList()

    /**
     * One draw until a caller changes it.
     */
    var multiplier: Int = 1

    /** Whether the coupon is played by a logged-in user (set again after each login). */
    var isLoggedIn: Boolean = false

    /** The bet's number, game, series and position as a ticket's detail opens with them ("" and -1 for a passive coupon). */
    var number: String = ""
    var game: String = ""
    var serie: String = ""
    var index: Int = -1

    /** Whether the detail may change the bet. */
    var editable: Boolean = false

    /** A bet's detail, as a cart ticket's click opens it (ui DispatchLambda 13: the ticket's number, game, draw, no position, editable). */
    constructor(number: String, game: String, serie: String, index: Int, editable: Boolean) : this() {
        this.number = number
        this.game = game
        this.serie = serie
        this.index = index
        this.editable = editable
    }

    private companion object {
        const val SLOTS = 5
        const val EMPTY_DIGIT = "-"
    }
}
