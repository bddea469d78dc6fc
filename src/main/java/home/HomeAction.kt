package home

/**
 * A home callback as the merged lambdas hand it values (app.callbacks3.SwitchLambda 8, 10, 11: the
 * back-navigation result, a game destination, a route name); HomeViewModelCallback is one.
 */
typealias HomeAction = (Any?) -> Unit
