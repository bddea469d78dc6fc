package navigation

import app.lottery.model.GameNavModel

/**
 * The lottery view model's name for the game to open: its code, link and title as a [GameNavModel]
 * (a missing code or link is empty).
 */
fun GameNavigation(code: String?, link: String?, title: String): GameNavModel =
    GameNavModel(code ?: "", link ?: "", title)
