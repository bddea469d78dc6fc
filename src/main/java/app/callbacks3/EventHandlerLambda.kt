package app.callbacks3

/** A screen's event sink as SwitchLambda's cases call it (18: an item picked, 20: continue, 16: its dispose). */
typealias EventHandlerLambda = (Any?) -> Unit
