/*
 * Passes each received string to callback together with the fixed index.
 */
package app.combination

class StringCallbackLambda(
    private val index: Int,
    private val kind: Int,
    private val callback: (Int, String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback.invoke(index, p1)
    }
}
