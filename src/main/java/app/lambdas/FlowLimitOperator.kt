/*
 * A suspend function object that maps a response body by kind. Kind 2 returns the body unchanged.
 * Any other kind throws IllegalStateException, and the message names that kind.
 */
package app.lambdas

import kotlin.coroutines.Continuation

/**
 * The shrinker's merged suspend lambda of arity [arity] that the request flows hand to
 * handleResponse as what to make of a successful answer's body, by [kind]. Kind 2, the recovery
 * mail's answer: the body (Unit, the server answers nothing) is the result as it is.
 */
class FlowLimitOperator(
    private val arity: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(body: Any?): Any? =
        when (kind) {
            2 -> body
            else -> throw IllegalStateException("FlowLimitOperator kind $kind")
        }
}
