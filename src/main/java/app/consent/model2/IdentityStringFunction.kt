/*
 * Singleton string function that returns its argument unchanged, usable wherever a (String) ->
 * String is expected.
 */
package app.consent.model2

internal class IdentityStringFunction : (String) -> String {
    companion object {
        internal val identity = IdentityStringFunction()
    }

    override operator fun invoke(it: String): String = it
}
