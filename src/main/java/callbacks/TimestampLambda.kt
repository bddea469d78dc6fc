package callbacks

import app.flow.CartApi
import app.onboarding.LastUpdateRepository
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The merged suspend lambda that writes a time into the data source's store, in its
 * (data source, time, completion, kind) form as MultiStateSuspendLambda 19 launches it: kind 1
 * stores [time] as the last update's time (the key [LastUpdateRepository] keeps it under).
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TimestampLambda(repository: CartApi, time: Long, completion: Continuation<*>?, kind: Int):
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val body: suspend CoroutineScope.() -> Unit = when (kind) {
        1 -> { { repository.cartState().edit { it[LastUpdateRepository.LAST_UPDATE] = time } } }
        else -> throw IllegalArgumentException("TimestampLambda kind $kind")
    }
    return body as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
