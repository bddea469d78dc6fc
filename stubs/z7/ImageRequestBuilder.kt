// Facade for coil's ImageRequest.Builder (z7.h_2) and ImageRequest (z7.i_2), under the shrinker's names.
package z7

import android.content.Context
import coil.request.ImageRequest

typealias i_2 = ImageRequest

/**
 * The builder as the composer-form code drives it: the data is set through the field [c], b() is
 * crossfade(true) (the readable copies build the same request as data(...).crossfade(true).build()),
 * a() builds.
 */
class h_2(private val context: Context) {
    @JvmField
    var c: Any? = null
    private var crossfade = false

    fun b(): h_2 {
        crossfade = true
        return this
    }

    /**
     * When b() was never called, crossfade(false) is still set on the request, so it does not
     * crossfade even where the image loader's default would. A real Builder left untouched takes
     * the loader's default.
     */
    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).crossfade(crossfade).build()
}
