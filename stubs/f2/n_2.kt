// Facade for androidx.compose.runtime.Composer.Companion (n_2.a = Composer.Empty).
package f2

import androidx.compose.runtime.Composer

object n_2 {
    /** Composer.Empty, the marker rememberedValue() answers for an empty slot. */
    @JvmField
    val a: Any = Composer.Empty
}
