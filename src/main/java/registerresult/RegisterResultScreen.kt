package registerresult

import androidx.compose.runtime.Composer
import app.home.ui.showInfoScreen
import es.valrelor.juegosonce.mobile.R
import r2.composeCall

/**
 * The screen of the route "registro_completado/{register_result}": the register flow's result text
 * under the register title, with the way on (home) and back. The first argument is the view model
 * the screen may be given (null: none needed here).
 */
object RegisterResultScreen {
    @JvmStatic
    fun show(
        model: Any?,
        resultText: String,
        onContinue: () -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            showInfoScreen(
                withExit = true,
                onExitClick = onBack,
                titleResId = R.string.commons_register,
                message = resultText,
                primaryButtonResId = R.string.common_continue,
                onPrimaryClick = onContinue,
            )
        }
    }
}
