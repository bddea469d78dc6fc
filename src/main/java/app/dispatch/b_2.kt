// Facade: app.dispatch.b_2 is the merged suspend lambda app.dispatch.CoroutineTask under the
// shrinker's name, in its (captured, continuation, argument, kind) form, as a launch block (kind 18:
// the mail-sent request's results into EmailSentViewModel's state).
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a CoroutineTask from the captured value, argument and kind and casts it to a launch
 * block; completion is ignored, and the cast through Any gets past the compile-time type check.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b_2(captured: Any?, completion: Continuation<*>?, argument: Any?, kind: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    CoroutineTask(captured, argument, kind) as Any as Function2<CoroutineScope, Continuation<Unit>, Any?>
