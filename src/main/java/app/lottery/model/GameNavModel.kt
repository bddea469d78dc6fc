/*
 * Data class for a navigation entry to a game, inactive unless active is passed.
 */
package app.lottery.model

data class GameNavModel(val code: String, val url: String, val title: String, val active: Boolean = false)
