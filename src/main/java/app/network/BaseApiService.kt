package app.network

/**
 * The base of the repositories that hold the API service (the same class as the consent module's
 * base, told apart by its constructor's argument).
 */
typealias BaseApiService = ho.BaseApiService
