package permissions

/** The permission request that the permissions screen's continue action runs (actions.DispatchLambda case 12). */
typealias RequestLambda = () -> Unit
