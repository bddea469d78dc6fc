package app.flow

/**
 * The consent code names the data source by this name when it needs its scope; it is [CartApi].
 */
typealias FirebaseDataSource = CartApi
