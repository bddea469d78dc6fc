package app.util

import tracking.analyticsNameOf

/** The screen a game's events are tracked under (its slug), as the passive-game events name it; null for a game without one. */
fun analyticsScreenName(game: String?): String? = analyticsNameOf(game)
