package actions

/** The tap on a result's card that opens its detail (ResultItem.renderCard). */
typealias NavigationHandler = () -> Unit
