package app.ui.compose

/** The action a screen runs when a page or card is chosen (the onboarding cards hand it on; ResultCallback case 7 runs it). */
typealias FeedLaunchAction = () -> Unit
