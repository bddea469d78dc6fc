package rechargeresult

import androidx.compose.runtime.Composer
import app.home.ui.showInfoScreen
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The screen of the route "recarga_finalizada?recharge_result_type=&recharge_result_amount=": type
 * "0" is a recharge done, with the new balance ([amountText]) and the way on; any other type is the
 * failed recharge with retry and the way home. The first two arguments are the view models the
 * screen may be given (null: none needed here).
 */
object RechargeResultScreen {
    @JvmStatic
    fun show(
        rechargeModel: Any?,
        userModel: Any?,
        type: String,
        amountText: String,
        onContinue: () -> Unit,
        onClose: () -> Unit,
        onGoHome: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            if (type == "0") {
                showInfoScreen(
                    withExit = true,
                    onExitClick = onClose,
                    titleResId = R.string.recharge_success_title,
                    message = amountText,
                    primaryButtonResId = R.string.common_continue,
                    onPrimaryClick = onContinue,
                )
            } else {
                showInfoScreen(
                    withExit = true,
                    onExitClick = onClose,
                    titleResId = R.string.rechargeBalance_error_title,
                    bodyResId = R.string.rechargeBalance_error_body,
                    primaryButtonResId = R.string.button_tryAgain,
                    secondaryButtonResId = R.string.button_goHome,
                    onPrimaryClick = onContinue,
                    onSecondaryClick = onGoHome,
                )
            }
        }
    }
}
