/*
 * Draws the two buttons under a scan result, in either of two forms chosen by whether changed is
 * null. The null form draws the column itself and skips when Compose reports nothing new. The
 * non-null form hands the whole panel, with its changed flags, to ScanAgainPanel.
 */
package scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines3.DividerComposables
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * Without changed flags: the scan-again panel's content (a button that scans again, one that goes home).
 * With them: ScanAgainPanel's restart, its changed flags marked as a recomposition.
 */
class ScanResultLambda(
    private val modifier: Modifier,
    private val scanAgain: () -> Unit,
    private val goHome: () -> Unit,
    private val changed: Int?,
) : (Composer, Int) -> Unit {
    /**
     * The content form: changed stays null, so invoke draws the panel itself instead of delegating
     * it.
     */
    constructor(modifier: Modifier, scanAgain: () -> Unit, goHome: () -> Unit) : this(modifier, scanAgain, goHome, null)

    override fun invoke(composer: Composer, flags: Int) {
        // In this form the flags passed to invoke are ignored, and the stored changed value goes
        // on to ScanAgainPanel.
        if (changed != null) {
            DividerComposables.ScanAgainPanel(modifier, scanAgain, goHome, composer, f2.b_2.E(changed or 1))
            return
        }
        // This is Compose's skip check. When the masked flags equal 2 and the composer can skip,
        // the group keeps its previous output and no button is rebuilt.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeCall(composer) {
            Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons fill the width, and each click runs its callback as given.
                Button(onClick = scanAgain, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.scanner_result_scan_again)) }
                TextButton(onClick = goHome, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.button_goHome)) }
            }
        }
    }
}
