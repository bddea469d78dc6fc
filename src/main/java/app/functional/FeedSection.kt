package app.functional

/** The personal area's section of the feed, as its view model holds it; null when the feed has none. */
data class FeedSection(val feedSection: Any?)
