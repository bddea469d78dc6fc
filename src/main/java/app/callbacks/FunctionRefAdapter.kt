package app.callbacks

/**
 * The root navigation's bound navigation-view-model reference (the home route casts it to
 * EventDispatcher).
 */
typealias FunctionRefAdapter = app.dispatch.EventDispatcher
