package data

/** The form an item's code is shown in (actions.DispatchLambda case 4 hands it on beside the code and title). */
object Formats {
    /** The code as shown: no other form of it is known, so it is handed on as it is, trimmed. */
    fun format(code: String): String = code.trim()
}
