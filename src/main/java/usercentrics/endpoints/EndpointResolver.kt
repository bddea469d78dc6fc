package usercentrics.endpoints

import network.NetworkMode

/**
 * Resolves the base service URL for the configured network mode.
 */
class EndpointResolver(
    val networkMode: NetworkMode
) {
    /**
     * The when lists every NetworkMode value with no else branch, so adding a mode makes this fail
     * to compile until it gets a URL.
     */
    fun getBaseUrl(): String =
        when (networkMode) {
            NetworkMode.DEFAULT -> "https://api.usercentrics.eu"
            NetworkMode.EU -> "https://config.eu.usercentrics.eu"
        }
}
