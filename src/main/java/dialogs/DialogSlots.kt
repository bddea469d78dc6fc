/*
 * Both slots are fixed vals set to null, so reading them always gives no slot.
 */
package dialogs

import androidx.compose.runtime.Composable

/** The title and text slots of an action dialog; none unless a caller gives them. */
object DialogSlots {
    val title: (@Composable () -> Unit)? = null
    val text: (@Composable () -> Unit)? = null
}
