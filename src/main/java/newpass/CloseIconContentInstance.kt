/*
 * A stateless singleton, so one shared instance serves every caller. invoke does not forward the
 * changed flags; it draws the icon through composeCall with the given composer.
 */
package newpass

import androidx.compose.runtime.Composer
import r2.composeCall

/**
 * The close icon ([CloseIconContent]) as the composable singleton that AnalyticsEventHolder keeps
 * (`CloseIconContent.INSTANCE`): a (Composer, Int) body drawing it with the caller's composer.
 */
object CloseIconContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeCall(composer) { CloseIconContent() }
    }
}
