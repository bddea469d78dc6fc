package app.scanner

/** The action run with an item's code, title and formatted code (actions.DispatchLambda case 4). */
typealias ItemActionLambda = (Any?, Any?, Any?) -> Unit

/** The action run with a result entry (actions.DispatchLambda case 6). */
typealias ResultActionLambda = (results.ResultEntry) -> Unit
