package app.repository

/**
 * The registration repository as the register view models take it: binding 33, which the providers
 * build as [AppRepositories] (API, connectivity, data source) and hand out as the register repository.
 */
typealias RegisterRepository = AppRepositories
