package routing

/** A product screen's back action (the toolbar's back button): leaves the screen. */
typealias ProductNavigator = () -> Unit
