// Facade for kotlinx.coroutines' launch: the block form that the merged classes pass, a suspend lambda class written as Function2(scope, continuation).
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch(context, start) { block } where the block is a merged suspend lambda class (at run time a suspend block is such a Function2). */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(
	context: CoroutineContext = EmptyCoroutineContext,
	start: CoroutineStart = CoroutineStart.DEFAULT,
	block: Function2<CoroutineScope, Continuation<Unit>, Any?>
): Job = launch(context, start, block as suspend CoroutineScope.() -> Unit)
