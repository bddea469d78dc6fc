package app.flow

/**
 * The permission checks name the preferences-backed data source by this name; it is [CartApi].
 */
typealias LocalDataRepository = CartApi
