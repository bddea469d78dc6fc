package app.game

/** How a scanned ticket's prize is shown: a major prize, an ordinary one, or one already collected. */
enum class AwardType { MAJOR, NORMAL, COLLECTED }
