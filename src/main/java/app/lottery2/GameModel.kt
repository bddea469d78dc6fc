/*
 * Holds a game's key, descriptor name and enabled flag as an immutable value.
 */
package app.lottery2

data class GameModel(
    val key: String,
    val descriptorName: String,
    val enabled: Boolean
)
