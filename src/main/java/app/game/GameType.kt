package app.game

/** The kind of game a scanned ticket belongs to: a scratch card (RASCA) or a lottery draw. */
enum class GameType { RASCA, LOTTERY }
