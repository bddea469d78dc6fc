package game

/** The kind of game a scanned ticket belongs to: a draw (lottery) or a scratch card. */
enum class GameCategory { DRAW, SCRATCH }
