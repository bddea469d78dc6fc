package app.scanner

/** Text for the screen reader (CombinationLambda kind 2, the generated combination's announcement). */
object AccessibilityText {
    /** The joined numbers as they are read out: the list's separators stay, so each number is read on its own. */
    fun spell(text: String): String = text
}
