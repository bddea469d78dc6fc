// Facade for OkHttp's client under the shrinker's names: nn.u_2 is OkHttpClient.Builder (h, its
// followRedirects field), nn.v_2 builds the OkHttpClient of a builder (its constructor).
package nn

import okhttp3.OkHttpClient

/**
 * Reading h builds a whole OkHttpClient from the builder just to read followRedirects. The
 * library's builder holds followRedirects as a plain field.
 */
typealias u_2 = OkHttpClient.Builder

/** OkHttpClient(builder). */
fun v_2(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** The builder's followRedirects setting. */
var OkHttpClient.Builder.h: Boolean
    get() = build().followRedirects
    set(value) {
        followRedirects(value)
    }
