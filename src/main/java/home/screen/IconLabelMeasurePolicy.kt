package home.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Política de medición personalizada que posiciona:
 * - El ícono.
 * - La etiqueta, solo si existe.
 *
 * La posición de ambos depende de [selected].
 */
class IconLabelMeasurePolicy(
    val selectedItem: (@Composable () -> Unit)?,
    val selected: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Mide el ícono
        val placeableIcon = measurables
            .first { it.layoutId == "icon" }
            .measure(constraints)

        // Si hay etiqueta, la mide también sin altura mínima
        val placeableLabel = if (selectedItem != null) {
            // The label is measured with minHeight 0 so that it can be shorter than the item;
            // first() throws if no child has the "label" id.
            measurables
                .first { it.layoutId == "label" }
                .measure(constraints.copy(minHeight = 0))
        } else {
            null
        }

        // Every item takes the full maximum height, so this measure policy expects a bounded
        // height.
        val itemHeight = constraints.maxHeight

        // Si no hay etiqueta, centra solo el ícono verticalmente.
        if (placeableLabel == null) {
            return layout(
                width = placeableIcon.width,
                height = itemHeight
            ) {
                placeableIcon.placeRelative(
                    x = 0,
                    y = (itemHeight - placeableIcon.height) / 2
                )
            }
        }

        // Cálculo de alturas/posiciones cuando sí hay etiqueta.
        val itemSpacingPx = itemSpacing.roundToPx()
        // The label's first baseline drives every vertical position below it.
        val baseline = placeableLabel[FirstBaseline]

        // Centres the label on half its baseline; for example, with itemHeight 80 and baseline 20,
        // labelY is 30.
        val labelY = itemHeight / 2 - baseline / 2
        // Places the label's baseline one spacing above the bottom; for example, 80 - 20 - 4 = 56.
        val labelBottomEndY = itemHeight - baseline - itemSpacingPx
        // Keeps the icon one spacing above the label; for example, 56 - 4 - 24 = 28 for a 24px
        // icon.
        val iconY = labelBottomEndY - itemSpacingPx - placeableIcon.height

        // The wider of the two children sets the item width, and the narrower one is centred
        // inside it.
        val width = max(placeableLabel.width, placeableIcon.width)
        val labelX = (width - placeableLabel.width) / 2
        val iconX = (width - placeableIcon.width) / 2

        return layout(
            width = width,
            height = itemHeight
        ) {
            // When selected, the label is drawn after the icon's right edge, so it can extend
            // beyond the reported width.
            if (selected) {
                // Selected: label a la derecha del ícono
                placeableLabel.placeRelative(
                    x = placeableIcon.width + iconX,
                    y = labelY
                )
                placeableIcon.placeRelative(
                    x = iconX,
                    y = baseline
                )
            } else {
                // Unselected: label y ícono centrados horizontalmente
                placeableLabel.placeRelative(
                    x = labelX,
                    y = labelBottomEndY
                )
                placeableIcon.placeRelative(
                    x = iconX,
                    y = iconY
                )
            }
        }
    }
}
