/*
 * Once the consent SDK is ready, decides which consent layer to show, or whether to apply the
 * saved choices. Every path reports through the same analytics, data source and onAccepted.
 */
package app.consent

import app.balance.AnalyticsProvider
import app.flow.DataSource
import app.onboarding.ConsentResponseHandler
import app.onboarding.ShowFirstLayerSCC
import app.onboarding.ShowSecondLayerSCC
import app.ui.compose.handleConsents
import com.usercentrics.sdk.SdkFacade
import com.usercentrics.sdk.UsercentricsReadyStatus

/**
 * What the consent lambda runs once the consent SDK has started: while consent must still be asked, a
 * first-layer command shows the banner, whose answer goes to a ConsentResponseHandler; otherwise the
 * stored consents are applied at once. A second-layer command shows the settings layer whatever the
 * ready status, its answer going to a ConsentResponseHandler too (app.consent3.StateLambda kind 2).
 * [activityHolder] holds the activity the banner is shown over.
 */
class ConsentReadyCallback(
    private val event: ConsentEvent,
    private val activityHolder: Any?,
    private val analytics: AnalyticsProvider,
    private val dataSource: DataSource,
    private val onAccepted: () -> Unit
) : (UsercentricsReadyStatus) -> Unit {

    override fun invoke(status: UsercentricsReadyStatus) {
        // When status.a is true, only a first-layer command shows anything; any other command goes
        // on to the check below.
        if (status.a) {
            if (event is ShowFirstLayerSCC) {
                SdkFacade.showFirstLayer(ConsentResponseHandler(analytics, dataSource, onAccepted, event))
            }
        } else {
            // When status.a is false, handleConsents runs with status.b whatever the command.
            handleConsents(analytics, dataSource, onAccepted, event, status.b)
        }
        // This check runs after either branch, so a second-layer command with status.a false is
        // both applied and shown. Its handler gets an extra 1 that the first layer's does not.
        if (event is ShowSecondLayerSCC) {
            SdkFacade.showSecondLayer(ConsentResponseHandler(analytics, dataSource, onAccepted, event, 1))
        }
    }
}
