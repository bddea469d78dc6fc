package formatters

/** Number formatting for lists joined into text (ui DispatchLambda 13: a ticket's numbers joined into its number). */
object NumberFormatters {
    /** One number as its digits: 7 gives "7", so 1, 2, 3 joined with no separator give "123". */
    @JvmField
    val toText: (Any?) -> CharSequence = { it.toString() }
}
