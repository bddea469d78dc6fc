/*
 * Sets an accessibility content description on a semantics receiver: the label, then the selected
 * numbers joined by joinItems.
 */
package app.game

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.lottery.joinItems
import immutable.CombinationList
import kotlin.jvm.internal.Lambda

internal class SelectionDescriptionLambda(
    private val label: String,
    private val numbers: CombinationList<String>,
    // 0 = number panel, 1 = sun panel
    private val kind: Int,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(element: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                val joined = numbers.joinItems()
                // When the join comes out empty, ninguno takes its place, so an empty selection
                // still reads as a full sentence.
                element.contentDescription = "$label. Seleccionados, ${joined.ifEmpty { "ninguno" }}"
            }
            else -> {
                val joined = numbers.joinItems()
                element.contentDescription = "$label. Seleccionados, ${joined.ifEmpty { "ninguno" }}"
            }
        }
    }
}
