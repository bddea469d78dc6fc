/*
 * Supplies an empty composable for a host that is given no content.
 */
package slots

import androidx.compose.runtime.Composable

/** Defaults of a content host: no content of its own. */
object HostDefaults {
    val content: @Composable () -> Unit = {}
}
