package calvoro.ui2

/**
 * Runs the captured callback; depending on [kind] returns `Unit`, `true`, or the
 * callback's result passed through `hj.p_2.d1`.
 */
class CallbackWrapperLambda(
    private val kind: Int,
    private val inner: Function0<Any?>,
) : Function0<Any?> {
    /**
     * Any kind not listed casts the result to Iterable, which throws if the callback returns
     * anything else.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 3, 5 and 10 report the call as handled by returning true.
            3, 5, 10 -> { inner.invoke(); true }
            0, 1, 2, 4, 6, 7, 8, 9, 11 -> { inner.invoke(); Unit }
            else -> hj.p_2.d1(inner.invoke() as Iterable<*>)
        }
    }
}
