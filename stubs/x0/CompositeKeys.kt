// Facade for the composite-key-hash step of androidx.compose.ui.layout.Layout under the renamer's names (setCompositeKeyHash, CompositeKeys.update).
package x0

import androidx.compose.runtime.Composer

fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
    a_2.i(hash, composer, value, setter)

object CompositeKeys {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = a_2.i(hash, composer, value, setter)
}
