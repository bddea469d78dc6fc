package app.dispatch

/**
 * A screen's event callback, as the tasks of this package send events to it.
 */
typealias EventHandler = (Any?) -> Unit
