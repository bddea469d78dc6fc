/*
 * Raises a StateFlow flag for a fixed time. invoke(scope, completion) starts the suspending invoke
 * on the caller's continuation; that body sets the flag, waits, then clears it.
 */
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A flag raised for a while, as the session raises sessionExpired after a 401: [flag] is set
 * true, and false again once [delayMillis] have passed. Launched as a coroutine body.
 */
class DelayedLambda(
    val flag: Any?,
    val delayMillis: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Returns COROUTINE_SUSPENDED while the delay runs; the body's end resumes completion.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // The cast throws unless flag is a MutableStateFlow, and it does so before the flag is
        // touched.
        val state = flag as MutableStateFlow<Boolean>
        state.value = true
        delay(delayMillis)
        state.value = false
    }
}
