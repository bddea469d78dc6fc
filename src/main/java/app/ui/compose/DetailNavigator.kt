package app.ui.compose

/** The tap on a result in the detail (ResultItem.renderActions' dispatch). */
typealias DetailNavigator = () -> Any
