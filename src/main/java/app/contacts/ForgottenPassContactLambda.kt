/*
 * Logs a password-recovery analytics event through the view model, choosing the channel label from
 * kind.
 */
package app.contacts

import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel

class ForgottenPassContactLambda(
    val viewModel: ForgottenPassViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 logs "teléfono"; every other kind, negatives included, logs "email".
                this.viewModel.analytics.logPasswordRecovery("teléfono")
            }
            else -> {
                this.viewModel.analytics.logPasswordRecovery("email")
            }
        }
    }
}
