package app.callbacks3

import app.balance.AnalyticsProvider
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared

/** The results view model's analytics under the name the play callback reads (SwitchLambda 17). */
val ResultsViewModelShared.analyticsTracker: AnalyticsProvider get() = analytics
