/*
 * Runs as the body of a launched coroutine: every run builds a new PasswordRequirementAnnouncer
 * from the rule kind and the context and announces once, ignoring the scope.
 */
package password

import android.content.Context
import app.callbacks3.PasswordRequirementAnnouncer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the registration form launches when a password rule changes: [kind] picks the rule
 * and its new state, which [PasswordRequirementAnnouncer] stores and announces.
 */
@Suppress("UNUSED_PARAMETER")
class PasswordRuleBlock(
    private val context: Context,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh announcer per run; the block holds nothing of its own beyond the kind and the
        // context.
        PasswordRequirementAnnouncer(kind, context).announce()
    }
}
