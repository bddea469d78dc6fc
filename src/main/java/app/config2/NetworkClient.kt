/*
 * Groups an IO coroutine dispatcher, a ResponseReader instance and a class-name tag for network
 * work.
 */
package app.config2

import app.constraint.ResponseReader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class NetworkClient {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val requestQueue = ResponseReader()

    companion object {
        val TAG = NetworkClient::class.simpleName
    }
}
