/*
 * Serves three Compose hooks from one class, chosen by kind: 0 records the widest expanded width
 * from a layout-coordinates callback, 1 fills a semantics block with a Spanish description and a
 * toggle click, and any other kind sets a graphics layer's clip. The type of target depends on
 * kind, and a mismatch fails at the cast.
 */
package home.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class ExpandableContentCallback(
    val kind: Int,
    val target: Any?,
    val isExpanded: Boolean,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                val maxWidth = target as MutableState<Int>
                // Keeps the widest width measured so far.
                if (isExpanded) {
                    val width = coordinates.size.width
                    if (width > maxWidth.value) {
                        maxWidth.value = width
                    }
                }
            }
            1 -> {
                val semantics = value as SemanticsPropertyReceiver
                val expanded = isExpanded
                semantics.contentDescription =
                    if (expanded) "El juego. Contenido desplegable abierto, pulsa para cerrar"
                    else "El juego. Contenido desplegable cerrado"
                val onToggle = target as (Boolean) -> Unit
                // The click calls the toggle with the negation of the captured state and returns
                // true to report it handled; a closed item passes true.
                semantics.onClick(label = null) {
                    onToggle(!expanded)
                    true
                }
            }
            else -> {
                (value as GraphicsLayerScope).clip = !isExpanded && (target as () -> Boolean)()
            }
        }
    }
}
