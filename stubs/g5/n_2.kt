// Facade for androidx.core's ResourcesCompat under the shrinker's name g5.n_2: a, its per-thread typed value cache.
package g5

import android.util.TypedValue

/**
 * This is its own ThreadLocal, not the private cache inside ResourcesCompat.
 */
object n_2 {
    @JvmField val a: ThreadLocal<TypedValue> = ThreadLocal()
}
