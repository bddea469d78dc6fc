/*
 * A shared (String) -> Unit that ignores its argument. Get it through NO_OP, because the
 * constructor is private.
 */
package app.web2

internal class NoOpStringHandler private constructor() : (String) -> Unit {
    override fun invoke(value: String) {
        // No value to consume
    }

    companion object {
        val NO_OP = NoOpStringHandler()
    }
}
