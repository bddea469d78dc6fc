package scanresult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.scan.ScanResult
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The result of a scanned ticket (route "scannerresult"): its title, subtitle and prize, with
 * "scan again" ([onScanAgain]) and, for an awarded ticket, collecting the prize ([onProduct] with
 * the ticket's title); a signed-out user collects after signing in, so the prize button waits for
 * [isLoggedIn]. Dismissing runs [onDismiss]; [showResult] opens another result.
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
        Dialog(onDismissRequest = onDismiss) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.scanner_result_accesibility_header))
                Text(result.title)
                Text(result.subtitle)
                if (result.awarded) Text(result.prizeStr)
                if (result.awarded) {
                    Button(
                        onClick = { onProduct(result.title) },
                        enabled = isLoggedIn,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.scanner_result_bigPrize_assessment_collectPrize))
                    }
                }
                TextButton(onClick = { onScanAgain(null) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.scanner_result_scan_again))
                }
            }
        }
    }
}
