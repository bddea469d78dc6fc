/*
 * A suspend body chosen by kind; each run makes one call on the target, cast to the view model its
 * kind expects.
 */
package app.observe

import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambda started in a view model's scope; kind 7, the only one written
 * (CoroutineTask kind 25 starts it 700 ms after the recharge success screen opens): the session
 * manager fetches the balance again. Its balance flow is what the view model's kind-11 collector
 * (MultiStateSuspendLambda) follows, and that flow only emits after such a fetch.
 */
class ViewModelTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // For kind 7 the target must be a RechargeSuccessViewModel; any other kind throws at
            // once, so a new kind needs its own branch here.
            7 -> (target as RechargeSuccessViewModel).balanceSource.refresh()
            else -> throw IllegalStateException("ViewModelTask kind $kind")
        }
    }
}
