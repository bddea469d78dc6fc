/*
 * Sets a content description that counts selected items against a fixed target: 5 for the number
 * panel (kind 0), 2 for any other kind.
 */
package app.game

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.lottery.joinItems
import immutable.CombinationList
import kotlin.jvm.internal.Lambda

internal class SelectionSemanticsLambda(
    private val count: Int,
    private val numbers: CombinationList<String>,
    // 0 = number panel, 1 = sun panel
    private val kind: Int,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(element: SemanticsPropertyReceiver) {
        when (kind) {
            // count is shown as passed in, not taken from numbers; for example, count 3 reads
            // "Números: 3 de 5 seleccionados, " followed by the joined numbers.
            0 -> element.contentDescription = "Números: $count de 5 seleccionados, ${numbers.joinItems()}"
            else -> element.contentDescription = "Soles: $count de 2 seleccionados, ${numbers.joinItems()}"
        }
    }
}
