/*
 * Returns a composable that shows either the number picker or the sole picker, chosen by kind.
 */
package app.game

import androidx.compose.runtime.Composable
import app.lottery.showNumberPicker
import app.lottery.showSolePicker
import immutable.CombinationList
import kotlinx.collections.immutable.toImmutableList

internal fun PickerComposableLambda(
    enabled: Boolean,
    numbers: CombinationList<String>,
    // 0 = numbers, 1 = suns
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        // Entries that don't parse as integers are dropped, so ["3", "x", "12"] becomes [3, 12].
        0 -> showNumberPicker(enabled, numbers.mapNotNull { it.toIntOrNull() }.toImmutableList())
        else -> showSolePicker(enabled, numbers.mapNotNull { it.toIntOrNull() }.toImmutableList())
    }
}
