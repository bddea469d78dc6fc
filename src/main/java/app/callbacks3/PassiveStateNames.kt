/*
 * Exposes the passive screen's state under the names the date picker's callback uses. Each read
 * maps to the field the state actually stores, and a copy writes back under those names.
 */
package app.callbacks3

import app.passive.tasks.PassiveUiState
import coupon.Coupon

/** The passive state's fields under the names the date picker's callback (ReceiverFunction1 12) reads. */
val PassiveUiState.selectedDate: String get() = dateSelected

val PassiveUiState.game: String get() = currentGame

/** The coupon being played, whose prize is the draw's jackpot the passive view model tracks. */
val PassiveUiState.draw: Coupon get() = coupon

/** A copy with the picked date (stored as dateSelected) and whether the date was changed. */
fun PassiveUiState.copy(selectedDate: String, dateChanged: Boolean): PassiveUiState =
    copy(dateSelected = selectedDate, dateChanged = dateChanged)
