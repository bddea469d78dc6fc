package app.lottery

/**
 * The name the random pick gives to the cell kind (number or sun).
 */
typealias NumberType = combination.CombinationType
