package app.lottery.ui3

import androidx.compose.runtime.Composer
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
    val large = if (default and 0x4 != 0) false else isExtraResult
    val withLabels = if (default and 0x8 != 0) false else startGap
    composeCall(composer) { InfoDialog(number, series, large, withLabels) }
}
