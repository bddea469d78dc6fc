/*
 * An OkHttp interceptor that passes the chain's request on unchanged and returns the response as
 * it comes; context and flags are only stored.
 */
package logs

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The common client's first interceptor (built with the application context and a zero flag).
 * Its callers show only that it is an interceptor: it hands each request on unchanged.
 */
class ErrorInterceptor(val context: Context, val flags: Int) : Interceptor {

    /**
     * Failures thrown by proceed, such as an IOException, reach the caller unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
