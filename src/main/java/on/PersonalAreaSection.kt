/*
 * Draws four given strings as texts in one row, in order, spaced 8 dp apart and centred
 * vertically, with their semantics cleared.
 */
package on

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

/**
 * A row of four cells (the Mi Día result: day, month, year and lucky number); the result's own
 * description speaks them, so the row is silent.
 */
@Composable
fun PersonalAreaSection(cell1: String, cell2: String, cell3: String, cell4: String, modifier: Modifier?) {
    Row(
        modifier = (modifier ?: Modifier).clearAndSetSemantics {},
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cells are always drawn in argument order.
        listOf(cell1, cell2, cell3, cell4).forEach { Text(text = it) }
    }
}
