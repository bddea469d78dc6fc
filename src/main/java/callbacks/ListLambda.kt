package callbacks

/** A callback handed a list (actions.DispatchLambda case 9). */
typealias ListLambda = (List<*>) -> Unit
