// Facade for kotlinx.coroutines.withContext taking the merged suspend lambda classes the collectors build (Java SuspendLambda subclasses: a Function2 of scope and continuation at run time).
package app.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** withContext(context, block). */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<*>, Any?>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
