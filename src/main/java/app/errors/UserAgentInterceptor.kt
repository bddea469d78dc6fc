/*
 * OkHttp interceptor that rebuilds each outgoing request with a User-Agent header taken from
 * RequestResult.userAgent(), replacing any value already set, then passes it down the chain.
 */
package app.errors

import okhttp3.Interceptor
import okhttp3.Response
import requests.RequestResult

/** Sets the app's user agent on every request of the API client. */
class UserAgentInterceptor(private val userAgent: RequestResult) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent.userAgent())
                .build()
        )
}
