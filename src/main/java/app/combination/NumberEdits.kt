package app.combination

/** A combination's cell (a NumberCombination) with its text replaced by number. */
fun Any?.withNumber(number: String): Any? = (this as NumberCombination).copy(number = number)
