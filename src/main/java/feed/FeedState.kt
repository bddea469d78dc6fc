package feed

/** The feed screen's state as MultiStateSuspendLambda 4 names it (its copyOf form is in app.dispatch). */
typealias FeedState = background.UiState
