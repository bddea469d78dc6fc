/*
 * Draws a checked ticket's result as a dialog built only from the fields of the ScanResult. Which
 * lines appear is decided field by field: the game header, the prize and the major-prize
 * assessment. The three ways out are the dialog's dismiss and back button, which both call
 * onDismiss, plus the two action buttons, which call their callbacks with fixed arguments.
 */
package scanresult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.game.AwardType
import app.scan.ScanResult
import app.util3.parseBoldMarkup
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The result of a scanned ticket (route "scannerresult"), what app.scanner.ui.ScannerResultContent
 * shows: the header with the game's name (none when the answer names no game), the title, the
 * subtitle (its bold marks drawn bold) and, for an awarded ticket, the prize; a major prize adds its
 * assessment (title, body, where to collect it). The way back ([onDismiss], the header's back
 * button), "scan again" ([onScanAgain]) and "go home" ([onProduct] with the ticket's title), as the
 * result's buttons (app.ui.compose2.ScanResultContent) offer them; [showResult] opens another result.
 * [isLoggedIn] changes nothing drawn: ScannerResultContent draws no login state.
 */
object DialogRenderer {

    @JvmStatic
    fun show(
        result: ScanResult,
        onDismiss: () -> Unit,
        onProduct: (Any?) -> Any?,
        onScanAgain: (Any?) -> Any?,
        isLoggedIn: Boolean,
        showResult: (ScanResult) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Only result and the three action callbacks reach the drawn dialog. The other parameters
        // shape nothing drawn.
        composeCall(composer) { ResultDialog(result, onDismiss, onProduct, onScanAgain, isLoggedIn) }
    }

    @Composable
    fun ResultDialog(
        result: ScanResult,
        onDismiss: () -> Unit,
        onProduct: (Any?) -> Any?,
        onScanAgain: (Any?) -> Any?,
        isLoggedIn: Boolean,
    ) {
        // A tap outside the dialog or the system back calls onDismiss, the same as the back icon
        // below.
        Dialog(onDismissRequest = onDismiss) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.commons_behind))
                }
                // An empty gameCode leaves out the header line entirely. A non-empty one is
                // formatted into the header string.
                if (result.gameCode.isNotEmpty()) Text(stringResource(R.string.scanner_result_accesibility_header, result.gameCode))
                Text(result.title)
                Text(result.subtitle.parseBoldMarkup())
                // The prize line needs both an awarded ticket and a non-empty prize text. An
                // awarded ticket with an empty prizeStr shows no prize line.
                if (result.awarded && result.prizeStr.isNotEmpty()) Text(result.prizeStr)
                // The three assessment lines appear only for an awarded ticket whose award type is
                // MAJOR. Their first two strings have their bold marks parsed, and the collect
                // line is shown as plain text.
                if (result.awarded && result.awardType == AwardType.MAJOR) {
                    Text(stringResource(R.string.scanner_result_bigPrize_assessment_title).parseBoldMarkup())
                    Text(stringResource(R.string.scanner_result_bigPrize_assessment_body).parseBoldMarkup())
                    Text(stringResource(R.string.scanner_result_bigPrize_assessment_collectPrize))
                }
                // onScanAgain always receives null, and its return value is ignored.
                Button(onClick = { onScanAgain(null) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.scanner_result_scan_again))
                }
                // onProduct receives the ticket's title, not its game code.
                TextButton(onClick = { onProduct(result.title) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.button_goHome))
                }
            }
        }
    }
}
