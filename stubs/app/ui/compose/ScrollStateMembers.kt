// Facade for Compose foundation's ScrollState members under their shrunk names, as the merged lambdas of
// app.ui.compose call them on app.dispatch.e2_2 (ScrollState): a and d its value's and maximum's int states (read
// with h(), IntState.intValue); a(value, spec, continuation) is animateScrollTo.
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scroll position's state (ScrollState.value). */
val ScrollState.a: IntState get() = ScrollStateReading(this, false)

/** The maximum position's state (ScrollState.maxValue). */
val ScrollState.d: IntState get() = ScrollStateReading(this, true)

/** IntState.intValue. */
fun IntState.h(): Int = intValue

/** Reads the scroll state's value or maximum, each read observed as the scroll state's own. */
private class ScrollStateReading(private val state: ScrollState, private val max: Boolean) : IntState {
    override val intValue: Int get() = if (max) state.maxValue else state.value
}

/**
 * animateScrollTo(value, spec) called with the caller's continuation (the shrunk member a of the scroll state, beside
 * the value's state a); answers COROUTINE_SUSPENDED or Unit.
 */
fun ScrollState.a(value: Int, spec: AnimationSpec<Float>, continuation: Continuation<*>): Any? =
    suspend { animateScrollTo(value, spec) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
