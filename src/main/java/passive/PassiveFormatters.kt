package passive

/** Formatting of the passive coupon's slots for text (ui DispatchLambda 17 joins the selection's numbers). */
object PassiveFormatters {
    /** One slot as its digit text. */
    @JvmField
    val toText: (Any?) -> CharSequence = { it.toString() }
}
