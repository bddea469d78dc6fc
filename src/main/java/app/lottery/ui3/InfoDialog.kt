/*
 * Lays out a winning number with its series in one vertically centred row. large picks the sizes:
 * a 16 dp gap, a 32 sp number and a 20 sp series, against 8 dp, 22 sp and 16 sp otherwise. A small
 * series label can be added under the series value.
 */
package app.lottery.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.valrelor.juegosonce.mobile.R

/**
 * A coupon's winning number and its series side by side. [large] sets the number in the detail
 * size; [withLabels] names the series under its value. An empty series is not shown.
 */
@Composable
fun InfoDialog(number: String, series: String, large: Boolean = false, withLabels: Boolean = false) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(if (large) 16.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = number, fontSize = if (large) 32.sp else 22.sp)
        // An empty series string skips the whole column, label included, so withLabels then has no
        // effect.
        if (series.isNotEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = series, fontSize = if (large) 20.sp else 16.sp)
                if (withLabels) Text(text = stringResource(R.string.commons_serie), fontSize = 12.sp)
            }
        }
    }
}
