package tasks

/** A listener handed one value: a URL or a page event (actions.DispatchLambda cases 21 and 22). */
typealias EventLambda = (Any?) -> Unit
