// Facade for the compound key hash update of Updater.set (f2.updateCompositeKeyHash) under the
// invented name helpers.KeyHashUpdater.
package helpers

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    /** updateRememberedValue(hash), then apply(value, block). */
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        f2.updateCompositeKeyHash(hash, composer, value, block)
}
