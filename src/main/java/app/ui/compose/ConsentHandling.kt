package app.ui.compose

import app.balance.AnalyticsProvider
import app.flow.DataSource
import app.onboarding.ScreenCommand

/** Applies the consents the SDK answered with (ConsentAndActionLambda.applyConsents). */
fun handleConsents(
    analytics: AnalyticsProvider,
    dataSource: DataSource,
    onAccepted: () -> Unit,
    event: ScreenCommand,
    consents: List<*>
) = ConsentAndActionLambda.applyConsents(analytics, dataSource, onAccepted, event, consents)

/** The same, as ConsentResponseHandler calls it. */
fun ConsentAndActionLambda.Companion.handleConsents(
    analytics: AnalyticsProvider,
    dataSource: DataSource,
    onAccepted: () -> Unit,
    event: ScreenCommand,
    consents: List<*>
) = applyConsents(analytics, dataSource, onAccepted, event, consents)
