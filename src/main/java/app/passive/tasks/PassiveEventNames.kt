/*
 * Read-only aliases and copy overloads over PassiveUiState, so event handlers use their own names
 * while the state keeps its fields; each copy changes only the fields it names.
 */
package app.passive.tasks

/**
 * The passive state's fields under the names the passive-game events (EventDispatcher 5) read them
 * by: the date picked and not yet searched (dateSelected) and the number in the slots (productName,
 * "-" for an empty slot).
 */
val PassiveUiState.pendingDate: String get() = dateSelected

/**
 * A getter with no backing field: every read sees the state's current productName.
 */
val PassiveUiState.searchQuery: String get() = productName

/** A copy with the picked date not yet searched (stored as dateSelected). */
fun PassiveUiState.copy(pendingDate: String): PassiveUiState = copy(dateSelected = pendingDate)

/** A copy for a started [game] (stored as currentGame) with its configuration, its coupon limit. */
fun PassiveUiState.copy(game: String, config: Int): PassiveUiState = copy(currentGame = game, maxCoupons = config)
