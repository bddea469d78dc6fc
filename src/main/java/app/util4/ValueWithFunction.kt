package app.util4

/**
 * Holds a value and a function; equality and hash code depend only on the value.
 */
internal class ValueWithFunction(val value: Any, val function: () -> Unit) {

    /**
     * Equal to another instance of this class that holds an equal value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check makes subclasses unequal even when their values are equal.
        if (other == null || this::class != other::class) return false

        val that = other as ValueWithFunction

        // The function is ignored, so two holders with equal values but different functions
        // compare equal.
        if (this.value != that.value) return false

        return true
    }

    /**
     * Uses only the value, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = value.hashCode()
}
