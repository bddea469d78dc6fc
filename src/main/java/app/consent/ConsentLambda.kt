/*
 * Turns a legal-list row's tap into a consent command for the captured consent action.
 */
package app.consent

import app.onboarding.ShowSecondLayerSCC
import app.ui.compose.ConsentAndActionLambda
import kotlin.jvm.internal.Lambda

/**
 * Consent actions of the personal area's rows, keyed by [kind]: 7 is "cookies management" of the
 * legal list, which hands the consent action the command that shows the consent SDK's second layer
 * (ShowSecondLayerSCC, the settings where the user chooses per service; its answer is applied by the
 * glue's response handler).
 */
class ConsentLambda(
    @JvmField val consentAction: ConsentAndActionLambda,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * kind is never read, so every instance sends a fresh ShowSecondLayerSCC and the settings
     * layer opens on each tap.
     */
    override fun invoke() {
        consentAction.invoke(ShowSecondLayerSCC())
    }
}
