// Facade for OkHttp's RealCall under the shrinker's name rn.i_2: the call of a request on a client
// (not a web socket), as OkHttpClient.newCall makes it.
package rn

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

fun i_2(client: OkHttpClient, request: Request): Call = client.newCall(request)
