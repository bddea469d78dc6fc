package lottery.navigation

/** The tap on a result in the detail (ResultItem.renderActions' dispatch). */
typealias ResultNavigator = () -> Any
