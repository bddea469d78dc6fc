package analytics

/** The analytics the lottery screen takes: the providers' binding 12, an AnalyticsTracker. */
typealias Analytics = AnalyticsTracker
