/*
 * Wraps the purchase result screen in composeCall with the given composer, choosing between the
 * screen's default view model and a given one.
 */
package password

import androidx.compose.runtime.Composer
import common.BaseDecoder
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import r2.composeCall

/**
 * The screen of the route "checkout_compra_realizada": the purchase result (BaseDecoder's
 * PurchaseResultScreen) with its three exits, home, back and finished. A null [model] is the
 * screen's default (the Hilt view model of the entry).
 */
object PasswordScreens {
    @JvmStatic
    fun changePassword(
        model: PurchaseResultViewModel?,
        onGoHome: () -> Unit,
        onBack: () -> Unit,
        onFinish: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            // With no model the call leaves the model argument to its default and names the three
            // exits; otherwise all four go positionally, model first.
            if (model == null) {
                BaseDecoder.PurchaseResultScreen(onGoHome = onGoHome, onBack = onBack, onFinish = onFinish)
            } else {
                BaseDecoder.PurchaseResultScreen(model, onGoHome, onBack, onFinish)
            }
        }
    }
}
