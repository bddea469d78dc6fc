/*
 * Defers ScreenComposables.NumberPickerContent, passing along the stored values and the composer.
 */
package app.game

import app.lottery.ui3.ScreenComposables

class NumberPickerContent (val hasChanged: Boolean,
    val isPlayed: Boolean,
    val onFirstChange: (Any?) -> Unit,
    val onSecondChange: (Any?) -> Unit,
    val listModel: GameDropdownModel,
    val firstFocusManager: w2.q_2,
    val secondFocusManager: w2.q_2,
    val index2: Int) : (f2.o_2, Int) -> Unit {


    override fun invoke(composer: f2.o_2, flags: Int) {
    // index2 or 1 forces the lowest bit on, so 0 becomes 1 and 3 stays 3.
    ScreenComposables.NumberPickerContent(hasChanged, isPlayed, onFirstChange, onSecondChange, listModel, firstFocusManager, secondFocusManager, composer, f2.b_2.E(index2 or 1))
}
}
