/*
 * Composable function object that renders the registration form from arguments it stores. It keeps
 * a RegisterStepTwoUiState and sixteen callbacks, twelve taking a String and four taking nothing,
 * and invoke passes them in the same order to CaptchaScreenUi.renderRegisterForm together with the
 * composer it receives.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import f2.updateChangedFlags

import app.register.RegisterStepTwoUiState
import app.lottery.ui4.CaptchaScreenUi

/**
 * Each callback keeps its position: the nth stored callback becomes the nth form parameter, so
 * reordering them changes which form action fires.
 */
class PassiveContentLambda(
    val host: RegisterStepTwoUiState,
    val onFirstAction: (String) -> Unit,
    val onSecondAction: (String) -> Unit,
    val onThirdAction: (String) -> Unit,
    val onFourthAction: (String) -> Unit,
    val onFifthAction: (String) -> Unit,
    val onSixthAction: (String) -> Unit,
    val onSeventhAction: (String) -> Unit,
    val onEighthAction: (String) -> Unit,
    val onNinthAction: (String) -> Unit,
    val onTenthAction: (String) -> Unit,
    val onEleventhAction: (String) -> Unit,
    val onTwelfthAction: (String) -> Unit,
    val onThirteenthAction: () -> Unit,
    val onFourteenthAction: () -> Unit,
    val onFifteenthAction: () -> Unit,
    val onSixteenthAction: () -> Unit,
    changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // This lambda has no skip test of its own, so the form is drawn again each time the
        // composer runs it.
        CaptchaScreenUi.renderRegisterForm(
            hostState = host,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
            onThirdAction = onThirdAction,
            onFourthAction = onFourthAction,
            onFifthAction = onFifthAction,
            onSixthAction = onSixthAction,
            onSeventhAction = onSeventhAction,
            onEighthAction = onEighthAction,
            onNinthAction = onNinthAction,
            onTenthAction = onTenthAction,
            onEleventhAction = onEleventhAction,
            onTwelfthAction = onTwelfthAction,
            onThirteenthAction = onThirteenthAction,
            onFourteenthAction = onFourteenthAction,
            onFifteenthAction = onFifteenthAction,
            onSixteenthAction = onSixteenthAction,
            paramComposer = p1,
            // Restarted groups always recompose
            paramInt = updateChangedFlags(1)
        )
    }
}
