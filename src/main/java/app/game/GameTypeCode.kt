package app.game

/** The code a game type goes by where the screens check a game's id against the known types: its name. */
val GameType.code: String get() = name
