package app.text

/**
 * A text given by a string resource and its format arguments, resolved when shown.
 */
class StringResource(val resId: Int, vararg val args: Any) : UiText() {
    override fun equals(other: Any?): Boolean =
        other is StringResource && other.resId == resId && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * resId + args.contentHashCode()
}

/**
 * The form the view models build a resource text in: the resource and its arguments as an array
 * (null arguments are dropped).
 */
fun ResourceText(resId: Int, args: Array<out Any?> = emptyArray()): UiText =
    StringResource(resId, *args.filterNotNull().toTypedArray())
