/*
 * Gives the combination package's cell kind and cell state the several names its callers use, so
 * they all share one type.
 */
package app.combination

/**
 * The names this package gives to the cell kind and state of `combination`.
 */
typealias CombinationType = combination.CombinationType

typealias ConditionType = combination.CombinationStatus

typealias ItemStatus = combination.CombinationStatus

/**
 * Unlike the rest, InputError points at this package's own StatusType, WRONG or REPEATED.
 */
typealias InputError = StatusType

typealias NumberType = combination.CombinationType

typealias CombinationStatus = combination.CombinationStatus

/** The cell state under the name the passive coupon editor gives it (EDITING while typed, NORMAL once saved). */
typealias SelectionMode = combination.CombinationStatus
