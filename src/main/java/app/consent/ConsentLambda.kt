package app.consent

import app.onboarding.ShowFirstLayerSCC
import app.ui.compose.ConsentAndActionLambda
import kotlin.jvm.internal.Lambda

/**
 * Consent actions of the personal area's rows, keyed by [kind]: 7 is "cookies management" of the
 * legal list, which hands the consent action the command that shows the consent layer (the one
 * command the app's consent glue shows, ShowFirstLayerSCC; its answer is applied by the glue's
 * response handler).
 */
class ConsentLambda(
    @JvmField val consentAction: ConsentAndActionLambda,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        consentAction.invoke(ShowFirstLayerSCC { })
    }
}
