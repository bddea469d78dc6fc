/*
 * Turns a Usercentrics consent response into a call to ConsentAndActionLambda.handleConsents, and
 * is itself the function value that receives that response. Both constructors give the same
 * handler: the five-argument one takes a layer and passes on only the other four.
 */
package app.onboarding

import app.balance.AnalyticsProvider
import app.flow.DataSource
import app.ui.compose.ConsentAndActionLambda
import app.ui.compose.handleConsents
import com.usercentrics.sdk.UsercentricsConsentUserResponse

class ConsentResponseHandler(
    private val analytics: AnalyticsProvider,
    private val dataSource: DataSource,
    private val onNavigate: () -> Unit,
    private val userCentricsEvent: UserCentricsEvent
) : (UsercentricsConsentUserResponse?) -> Unit {

    /** The form the ready callback builds, with the banner's layer (0 first, 1 second) last. */
    constructor(
        analytics: AnalyticsProvider,
        dataSource: DataSource,
        onNavigate: () -> Unit,
        userCentricsEvent: UserCentricsEvent,
        layer: Int
    ) : this(analytics, dataSource, onNavigate, userCentricsEvent)

    override fun invoke(response: UsercentricsConsentUserResponse?) {
        // A null response, or one with no consents, ends here, so handleConsents never receives
        // null.
        val consentList = response?.consents ?: return
        ConsentAndActionLambda.handleConsents(
            analytics,
            dataSource,
            onNavigate,
            userCentricsEvent,
            consentList
        )
    }
}
