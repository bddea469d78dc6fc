/*
 * A no-argument callback that runs a call on its target, chosen by kind; only kind 22, which
 * invokes a ResultCardActions, does anything.
 */
package lambdas

import prizes.ResultCardActions

/**
 * Bound calls chosen by kind, as a semantics click action takes them (its result is handled as
 * true). Kind 22: the result card's tap (app.callbacks3.SwitchLambda 21).
 */
class BoundCall(
    private val target: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any other kind leaves the target untouched.
            22 -> (target as ResultCardActions).invoke()
        }
    }
}
