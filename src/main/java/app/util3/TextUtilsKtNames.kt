/*
 * Lets callers read two top-level text helpers as object members. The object holds no state of its
 * own.
 */
package app.util3

/**
 * TextUtilsKt.kt's values under the file's name, as the navigation option blocks read them
 * (`app.util3.TextUtilsKt.allowedSpecialChars`).
 */
object TextUtilsKt {
    /**
     * This is a getter, so every read returns the current top-level list.
     */
    val allowedSpecialChars: List<String>
        get() = app.util3.allowedSpecialChars

    /** reformatSlashDate under the name the birth-date field's callback calls (app.callbacks3.SwitchLambda 1, as dates.DateFormatter). */
    fun format(text: String): String? = text.reformatSlashDate()
}
