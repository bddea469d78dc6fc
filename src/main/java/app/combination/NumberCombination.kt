/*
 * One entry's editable number text and type; each new instance gets its own status holder,
 * starting at ConditionType.NORMAL.
 */
package app.combination

data class NumberCombination(
    var number: String,
    val type: CombinationType,
    val status: f2.e1_2<ConditionType> = f2.b_2.x(ConditionType.NORMAL),
    var statusType: StatusType? = null,
)
