// Facade for the composite-key-hash step of androidx.compose.ui.layout.Layout under the renamer's name ComposeCompat (its other members are not served).
package compat

import androidx.compose.runtime.Composer

object ComposeCompat {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = x0.a_2.i(hash, composer, value, setter)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = x0.a_2.i(hash, composer, value, setter)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = x0.a_2.i(hash, composer, value, setter)
}
