/*
 * Holds the number-and-series composables reached through JalnoViaUtils. A composer-form adapter
 * reads the default mask and delegates to the plain [InfoDialog]. A detail-size variant can strike
 * the series through, and NumberWithTermination reuses InfoDialog with the termination in the
 * series slot.
 */
package app.lottery.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import r2.composeCall

/**
 * [InfoDialog] in the composer form the result items' lambdas call on JalnoViaUtils: default-mask
 * bits 2 and 3 leave the detail size ([isExtraResult]) and the series label ([startGap]) off.
 */
fun JalnoViaUtils.InfoDialog(
    number: String,
    series: String,
    isExtraResult: Boolean,
    startGap: Boolean,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // Bit 0x4 set means isExtraResult was not passed and the normal size is used: default = 0x4
    // with isExtraResult = true still draws the 22 sp number.
    val large = if (default and 0x4 != 0) false else isExtraResult
    // Bit 0x8 set leaves the series label off in the same way, whatever startGap holds.
    val withLabels = if (default and 0x8 != 0) false else startGap
    composeCall(composer) { InfoDialog(number, series, large, withLabels) }
}

/**
 * A winning number and its series in the detail size, the series struck through when
 * [isBonusStriked] (the extra draw's detail draws its bonus numbers so).
 */
@Composable
fun JalnoViaUtils.InfoDialog(number: String, series: String, isBonusStriked: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = number, fontSize = 32.sp)
        // As in InfoDialog, an empty series draws only the number, so the strike-through then has
        // nothing to apply to.
        if (series.isNotEmpty()) {
            Text(
                text = series,
                fontSize = 20.sp,
                textDecoration = if (isBonusStriked) TextDecoration.LineThrough else null
            )
        }
    }
}

/**
 * A winning number with its termination (the second part of the pot), in the detail size when
 * [highlighted].
 */
@Composable
fun NumberWithTermination(number: String, termination: String, highlighted: Boolean = false) =
    InfoDialog(number, termination, large = highlighted)
