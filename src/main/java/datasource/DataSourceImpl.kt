package datasource

/**
 * The home view model names the data source's implementation by this name when it listens to its
 * updates; it is [app.flow.CartApi].
 */
typealias DataSourceImpl = app.flow.CartApi
