/*
 * Both shared instances just cast the first argument to String and the second to String?. A wrong
 * type, or a null first argument, throws.
 */
package app.web

class KeyedSelector(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as String
                p2 as String?
            }
            else -> {
                p1 as String
                p2 as String?
            }
        }
    }
    companion object {
        @JvmField
        val SELECT_PAIR = KeyedSelector(0)

        @JvmField
        val SELECT_BY_KEY = KeyedSelector(1)
    }
}
