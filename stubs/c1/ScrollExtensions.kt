// Facade for Compose foundation's ScrollExtensions (ScrollExtensionsKt) under the shrinker's name c1.p2_2, called
// with the caller's continuation: d is scrollBy.
package c1

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object p2_2 {
    /** state.scrollBy(value) (a jump by [value] pixels from the current position); answers COROUTINE_SUSPENDED or the distance consumed. */
    @JvmStatic
    fun d(state: ScrollableState, value: Float, continuation: Continuation<*>): Any? =
        suspend { state.scrollBy(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Float>)
}
