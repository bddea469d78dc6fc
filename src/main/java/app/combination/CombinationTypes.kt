package app.combination

/**
 * The names this package gives to the cell kind and state of `combination`.
 */
typealias CombinationType = combination.CombinationType

typealias ConditionType = combination.CombinationStatus

typealias ItemStatus = combination.CombinationStatus

typealias InputError = StatusType

typealias NumberType = combination.CombinationType

typealias CombinationStatus = combination.CombinationStatus
