/*
 * Passes each string it receives unchanged to the wrapped TextInputLambda.
 */
package app.callbacks3

class TextCallbackLambda(
    val callback: TextInputLambda,
    val kind: Int
) : (String) -> Unit {
    override operator fun invoke(string: String) {
        callback.invoke(string)
    }
}
