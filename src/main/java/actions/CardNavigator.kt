package actions

/** The tap on a result's card in the results feed (ResultItem.renderCard). */
typealias CardNavigator = () -> Unit
