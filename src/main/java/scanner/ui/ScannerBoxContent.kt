package scanner.ui

import app.actions.ScheduledAction
import app.callbacks.StateCallback
import app.components.LogScreenName
import app.navigation2.NavCallback
import app.navigation2.ScannerResultAction
import app.scan.ScanResult
import app.screens.ScreenParts
import app.toolbar.CollapsingState
import app.sheet.a4_2
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import androidx.compose.runtime.MutableState
import g1.s_2
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import w2.q_2

/**
 * Box content that builds the result screen parts and logs the screen name within the box scope.
 */
class ScannerBoxContent(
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
) : (s_2, Composer, Int) -> Unit {
    override fun invoke(
        p0: s_2,
        p1: Composer,
        p2: Int,
    ) {
        // Adds the receiver's change bit when the caller did not supply it.
        val changed = if ((p2 and 0xe) == 0) p2 or (if ((p1 as ComposerImpl).changed(p0)) 4 else 2) else p2
        // Skips only if the receiver and changed bits show nothing changed and the composer allows
        // it.
        if ((changed and 0x5b) == 18 && (p1 as ComposerImpl).skipping) {
            p1.skipToGroupEnd()
        } else {
            val composer = p1 as ComposerImpl
            composer.b0(-1742589899)
            // The callback is created once per composition slot and reused, so alpha updates keep
            // the same instance.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = StateCallback(alpha, 12)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val noResultAction = remembered as (Int) -> Unit
            composer.p(false)
            val bottomActionAction = ScheduledAction(25, shape, scope)
            val padHorizontar = onLeft
            val scaleY = onRight
            // Wrapped with a fixed key so the bottom actions composable keeps its identity across
            // recompositions.
            val bottomActions = n2.c_2.b(p1, -453809532, ActionsContent(state, padHorizontar, scaleY))
            ScreenParts(
                state,
                flow,
                noResultAction,
                onAction,
                bottomActionAction,
                enabled,
                modifier,
                bottomActions,
                p1,
                113246592,
            )
            // Reads flow state and alpha here, so a change to either recomposes this block.
            LogScreenName(p0.a(Modifier, r2.d_2.b), state, flow.state.current(), alpha.value, p1, 0)
        }
    }
}
