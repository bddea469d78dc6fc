// Facade for the compound key hash update of Updater.set (f2.updateCompositeKeyHash) under the
// invented name app.compose.ComposeCompat.
package app.compose

import androidx.compose.runtime.Composer

object ComposeCompat {
    /** updateRememberedValue(hash), then apply(value, block). */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        f2.updateCompositeKeyHash(hash, composer, value, block)
}
