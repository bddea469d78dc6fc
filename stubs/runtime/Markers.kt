// Facade for androidx.compose.runtime.Composer.Empty under invented readable names.
package runtime

import androidx.compose.runtime.Composer

object ComposeDefaults {
    /** Composer.Empty. */
    @JvmField
    val empty: Any = Composer.Empty

    /** Composer.Empty. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object SlotMarkers {
    /** Composer.Empty. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object ComposerSentinels {
    /** Composer.Empty. */
    @JvmField
    val empty: Any = Composer.Empty
}

object ComposerDefaults {
    /** Composer.Empty. */
    @JvmField
    val Empty: Any = Composer.Empty
}
