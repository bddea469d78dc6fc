package app.cells

/** The style of a digit cell of a passive coupon (NORMAL, ...), as the passive-game events name it: the combination's status type. */
typealias NumberCellStyle = combination.StatusType
