/*
 * Calls one of three composables with a stored object and the scale, enabled and visible values.
 * caseIndex picks which one, and state is cast to the type that composable takes.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.ui.UiComponents
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.RechargeWebState
import app.ui.composables.ComposeUtils
import app.ui.composables.ScreenComposablesKt
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel

public class ComposableLambda private constructor(
    public val caseIndex: Int,
    public val state: Any?,
    public val scale: Float,
    public val enabled: Boolean,
    public val visible: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * Fixes case 2 and stores webState in state, which the default branch casts back.
     */
    public constructor(
        scale: Float,
        viewModel: RechargeWebViewModel,
        enabled: Boolean,
        visible: Boolean,
        webState: RechargeWebState,
        defaults: Int,
    ) : this(2, webState, scale, enabled, visible)

    /**
     * The caller supplies the index. Indexes 0 and 1 read state as the Modifier stored here, and
     * any other index reads it as a RechargeWebState.
     */
    public constructor(
        modifier: Modifier,
        scale: Float,
        enabled: Boolean,
        visible: Boolean,
        defaults: Int,
        caseIndex: Int,
    ) : this(caseIndex, modifier, scale, enabled, visible)

    override fun invoke(composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                val updatedFlags = ComposeUtils.updateChangedFlags(1)
                ScreenComposablesKt.ProgressBar(state as Modifier, scale, enabled, visible, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = ComposeUtils.updateChangedFlags(1)
                UiComponents.ProgressIndicator(state as Modifier, scale, enabled, visible, composer, updatedFlags)
            }
            else -> {
                // The web branch passes a fixed changed constant, while the two progress branches
                // pass 1.
                val updatedFlags = ComposeUtils.updateChangedFlags(32769)
                CaptchaScreenUi.RechargeWebContent(scale, enabled, visible, state as RechargeWebState, composer, updatedFlags)
            }
        }
    }
}
