package calvoro.ui2

import androidx.compose.runtime.MutableState

/**
 * Passes the current values of both states to [callback].
 */
class PairInvokerLambda(
    private val callback: Function2<Int, Int, Unit>,
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Reads both states at call time, not at construction; kind is not used.
     */
    override fun invoke() {
        callback.invoke(firstState.value, secondState.value)
    }
}
