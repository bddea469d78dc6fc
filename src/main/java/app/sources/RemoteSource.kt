package app.sources

import app.errors.ConfigApi

/**
 * The remote side of the app config: [apiService] fetches it. ViewModelSuspendLambda 27 is its
 * flow's body: the fetch, mapped by RemoteSourceTask 0 (success) and 1 (error), emitted as one
 * ConfigResult.
 */
class RemoteSource(val apiService: ConfigApi)
