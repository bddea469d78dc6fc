/*
 * Shows a scan-result footer: a full-width "scan again" button above a clickable "go home" text
 * link, both centered in a column. The caller owns both actions through the onScanAgain and
 * onGoHome callbacks, and this composable keeps no state of its own.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles

/**
 * Column with a "scan again" button and a clickable "go home" text.
 */
@Composable
fun ScanResultContent(
    modifier: Modifier,
    onScanAgain: () -> Unit,
    onGoHome: () -> Unit
) {
    // Resolved once so the same string serves both the button's visible label and its semantics
    // text.
    val textScanAgain = stringResource(R.string.scanner_result_scan_again)
    // The caller's modifier is extended with top spacing, and children are centered horizontally
    // and vertically.
    Column(
        modifier = modifier.padding(top = Dimens.spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Flat button with zero elevation and zero horizontal content padding, so the outer
        // horizontal padding alone sets its inset from the column edges.
        Button(
            onClick = onScanAgain,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = Dimens.spacing)
                .semantics { text = AnnotatedString(textScanAgain) },
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.buttonBackground
            ),
            contentPadding = PaddingValues(horizontal = 0.dp)
        ) {
            // Shows the same resolved string that the semantics block above reports.
            Text(
                text = textScanAgain,
                modifier = Modifier,
                color = AppColors.onPrimary,
                style = FontStyles.regularRegular16
            )
        }
        val textHome = stringResource(R.string.button_goHome)
        // Because clickable comes before padding, the padded area around the text also responds to
        // taps.
        Text(
            text = textHome,
            modifier = Modifier
                .clickable(onClick = onGoHome)
                .padding(
                    start = Dimens.spacing,
                    top = Dimens.spacing,
                    end = Dimens.spacing
                ),
            color = AppColors.primary,
            style = FontStyles.linkStyle
        )
    }
}
