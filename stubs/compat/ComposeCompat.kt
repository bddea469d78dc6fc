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

    // The data-class hashCode steps merged under the same name: (hash + field's hash) * factor.
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun hashCombine(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor
}
