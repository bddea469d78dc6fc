package analytics

/** The app's analytics tracker under the name the results screen's play callback casts it to (app.callbacks3.SwitchLambda 17). */
typealias DefaultAnalyticsTracker = AnalyticsTracker
