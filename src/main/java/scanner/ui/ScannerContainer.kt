/*
 * Outer composable that places ScannerBoxContent inside BoxIn and passes every field through
 * unchanged. ScannerContainer, ScannerBoxContent and ActionsContent form one chain from container
 * to bottom actions.
 */
package scanner.ui

import app.actions.ScheduledAction
import app.components.BoxIn
import app.navigation2.NavCallback
import app.navigation2.ScannerResultAction
import app.scan.ScanResult
import app.toolbar.CollapsingState
import app.sheet.a4_2
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import w2.q_2

class ScannerContainer(
    private val state: ScanResult,
    private val flow: CollapsingState,
    private val onAction: NavCallback,
    private val enabled: Boolean,
    private val modifier: q_2,
    private val alpha: MutableState<Float>,
    private val scope: CoroutineScope,
    private val shape: a4_2,
    private val onLeft: ScannerResultAction,
    private val onRight: ScannerResultAction,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Same skip test as ActionsContent: with p1 = 2 and the composer skipping, BoxIn is not
        // called again.
        if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
            p0.skipToGroupEnd()
        } else {
            val scannerScreen = androidx.compose.foundation.layout.d_2.c
            // The fields are copied into a new ScannerBoxContent on each run, and no state is kept
            // here.
            val spacing = n2.c_2.b(p0, -1816033809, ScannerBoxContent(state, flow, onAction, enabled, modifier, alpha, scope, shape, onLeft, onRight))
            BoxIn(scannerScreen, null, spacing, p0, 390, 2)
        }
    }
}
