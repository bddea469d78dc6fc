package navigation

/** The action that carries a validated bet on to its next step. */
typealias ContinueAction = () -> Unit
