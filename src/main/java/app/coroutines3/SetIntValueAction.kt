/*
 * Callback that updates two Int states from a picked number and then starts a delayed job in the
 * supplied scope.
 */
package app.coroutines3

import androidx.compose.runtime.MutableState
import newpass.DelayedActionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w2.q_2

/** Stores the chosen number in both states and launches a [DelayedActionJob]. */
class SetIntValueAction(
    private val stateB: MutableState<Int>,
    private val scope: CoroutineScope,
    private val stateA: MutableState<Int>,
    private val colorSpec: q_2,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A non-Number value throws ClassCastException before either state changes; a Double such
        // as 2.7 is truncated to 2.
        value as Number
        stateA.value = value.toInt()
        stateB.value = value.toInt()

        val key = DelayedActionJob(
            colorSpec,
            null,
            when (kind) {
                // Kind 0 builds the job with mode 4, every other kind with mode 5.
                0 -> 4
                else -> 5
            }
        )
        scope.launch(block = key)
    }
}
