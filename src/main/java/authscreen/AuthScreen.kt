package authscreen

import androidx.compose.runtime.Composer
import app.ui.common.NavHostBuilder
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import r2.composeCall

/**
 * The forgotten-password screen of the route "recuperar_contrasena?token_expired=": the form of
 * NavHostBuilder.ForgottenPassScreen, told whether the reset link has expired. A null [model] is
 * the screen's default (the Hilt view model of the entry).
 */
object AuthScreen {
    @JvmStatic
    fun show(
        model: ForgottenPassViewModel?,
        onNavigate: (String, Boolean) -> Unit,
        onBack: () -> Unit,
        linkExpired: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            if (model == null) {
                NavHostBuilder.ForgottenPassScreen(onNavigate = onNavigate, onBack = onBack, linkExpired = linkExpired)
            } else {
                NavHostBuilder.ForgottenPassScreen(model, onNavigate, onBack, linkExpired)
            }
        }
    }
}
