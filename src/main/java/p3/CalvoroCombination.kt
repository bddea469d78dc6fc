/*
 * Draws a combination as a centred column: the main numbers in one row and, when present, the
 * bonus numbers in a second row. The whole column's semantics are cleared.
 */
package p3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

/**
 * A Calvoro combination as the result shows it: the numbers in a row and the suns (the bonus
 * numbers) in a row below; the result's own description speaks them, so they are silent here.
 */
@Composable
fun ImageResources(numbers: List<String>, bonusNumbers: List<String>) {
    // Clearing semantics on the column silences both rows and every text inside them.
    Column(
        modifier = Modifier.clearAndSetSemantics {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // With an empty numbers list, this still emits an empty row.
            numbers.forEach { Text(text = it) }
        }
        // With no bonus numbers, the second row is left out entirely, so no empty gap is drawn
        // below.
        if (bonusNumbers.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                bonusNumbers.forEach { Text(text = it) }
            }
        }
    }
}
