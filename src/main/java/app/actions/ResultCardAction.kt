package app.actions

/** The tap on a result's card in the results feed (ResultItem.renderCard). */
typealias ResultCardAction = () -> Unit
