/*
 * An OkHttp interceptor whose intercept asks the rest of the chain for the request it was given
 * and returns the chain's response as its own.
 */
package retry

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The common client's second interceptor (built with a zero flag). Its callers show only that it
 * is an interceptor: it hands each request on unchanged.
 */
class RetryInterceptor(val flags: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
