package prizes

/**
 * The value DispatchLambda 6 hands its prize coroutine (common.PrizeTask); no caller in the tree
 * builds that case, so nothing settles its type.
 */
typealias PrizeState = Any
