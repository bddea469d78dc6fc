/*
 * Wraps a MultiStateSuspendLambda as a suspend (CoroutineScope) -> Unit so it can be handed to
 * launch; both public constructors build the lambda and pass it to the private one.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

/**
 * A [MultiStateSuspendLambda] started as a coroutine's body: the (receiver, completion, kind) form,
 * or the arity form (kind 6, run against the coroutine's scope).
 */
@Suppress("UNCHECKED_CAST")
class ScopedTask private constructor(private val lambda: MultiStateSuspendLambda) : suspend (CoroutineScope) -> Unit {

    constructor(receiver: Any?, completion: Nothing?, kind: Int) : this(MultiStateSuspendLambda(receiver, completion, kind))

    constructor(arity: Int, completion: Nothing?) : this(MultiStateSuspendLambda(arity, completion))

    /**
     * The lambda's result is dropped, so whatever value its case returns never reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (lambda as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
