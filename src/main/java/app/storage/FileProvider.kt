package app.storage

/**
 * Gives the file a preferences store is kept in (the store's produceFile); the store checks the
 * file's extension before using it.
 */
typealias FileProvider = () -> Any?
