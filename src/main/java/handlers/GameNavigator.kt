package handlers

import app.lottery.model.GameNavModel

/** Where a game card's click goes: the web game screen of the game it names (the feed's pending game). */
typealias GameNavigator = (GameNavModel) -> Unit
