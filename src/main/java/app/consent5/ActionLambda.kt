/*
 * Runs a no-argument action chosen by kind, reading its two captured values as that kind needs
 * them.
 */
package app.consent5

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

/**
 * A no-argument action whose captured values are read differently for each [kind].
 * Kind 7 is the common HTTP client's extra setup (the providers' binding 8): it adds Chucker's
 * interceptor, built with the application context, to the client builder. The other kinds that
 * callers construct (1, 15, 21, 28 ...) are not written here yet: they do nothing.
 */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Kinds other than 7 match no branch and return without effect.
        when (kind) {
            7 -> {
                // The interceptor is added to the caller's builder in place, so this must run
                // before the client is built; captures in the wrong order throw
                // ClassCastException.
                val builder = first as OkHttpClient.Builder
                val context = second as Context
                builder.addInterceptor(ChuckerInterceptor.Builder(context).build())
            }
        }
    }
}
