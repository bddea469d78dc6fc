package state

/**
 * The registration's result, under the name DispatchLambda's constructor and its case 12 take it by
 * (the value whose success runs the captured action). Its cases 6 and 17 cast to the same imported
 * name; what they hold there is not settled by any caller in the tree.
 */
typealias Session = app.callbacks3.RegisterResultState
