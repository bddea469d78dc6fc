package model

/** An item whose code and title actions.DispatchLambda case 4 hands on. */
class GameItem(val code: String, val title: String)
