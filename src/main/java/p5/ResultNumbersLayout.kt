package p5

import androidx.compose.runtime.Composable
import lottery.results.SuperOnceResult

/**
 * The Super draw's winning numbers laid out in rows, as its combinations content
 * (lottery/results/ResultsContentFunction) calls it: [SuperOnceResult.NumberRows]. The Int is the
 * composer form's changed flags that the readable call kept; it changes nothing in the look.
 */
@Composable
fun showCombinationsLayout(numbers: List<String>, @Suppress("UNUSED_PARAMETER") changed: Int) =
    SuperOnceResult.NumberRows(numbers)
