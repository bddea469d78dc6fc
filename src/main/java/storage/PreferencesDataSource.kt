package storage

/**
 * The session tracker names the preferences-backed data source by this name; it is
 * [app.flow.CartApi].
 */
typealias PreferencesDataSource = app.flow.CartApi
