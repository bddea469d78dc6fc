/*
 * Small helpers for the draw screens: a divider box, the count of bets in a multiple combination
 * built on a binomial helper, and an effect binder that forwards the state's destination and sheet
 * event.
 */
package app.draws

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.screen.ScreenBindings

/** A horizontal line [thickness] dp thick in [color]. */
@Composable
fun LineDivider(thickness: Float, color: Color, modifier: Modifier = Modifier) {
    Box(modifier.height(thickness.dp).background(color))
}

/**
 * How many Calvoro bets a multiple combination of [numbers] numbers and [suns] suns holds: numbers
 * choose 5 times suns choose 2 (the same rule as calculateCombinations beside the merged
 * composables); 8 numbers and 3 suns give 56 * 3 = 168.
 */
fun combinationCount(numbers: Int, suns: Int): Int = choose(numbers, 5) * choose(suns, 2)

private fun choose(n: Int, k: Int): Int {
    if (n < k || k < 0) {
        return 1
    }
    var result = 1L
    for (i in 1..k) {
        // Multiplying before dividing keeps every step exact, since the value after step i is C(n
        // - k + i, i); for n = 8 and k = 5 it runs 4, 10, 20, 35, 56, and Long holds the product
        // before the division.
        result = result * (n - k + i) / i
    }
    return result.toInt()
}

/**
 * The screen's effects: a destination the state names is handed to the navigation, and an event
 * it names for the sheet to the sheet's handler.
 */
@Composable
fun BindScreenEffects(bindings: ScreenBindings) {
    val destination = bindings.state.destination
    // The effect is keyed on the value, so it fires when the destination changes; the same
    // destination set again does not fire until a different value, or null, has come in between.
    LaunchedEffect(destination) {
        if (destination != null) {
            bindings.onNavigate(destination)
        }
    }
    val sheetEvent = bindings.state.sheetEvent
    LaunchedEffect(sheetEvent) {
        if (sheetEvent != null) {
            bindings.onSheetEvent(sheetEvent)
        }
    }
}
