/*
 * Collects the card order's result flow and hands each success or failure, with its case number,
 * to a handler run on the main thread for the view model.
 */
package app.coroutines

import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The card recharge's collection, launched by RechargeLoadCoroutine (flow, completion, view model,
 * kind 0): each result of the card order's request goes to RedsysErrorCoroutine on the main thread,
 * case 0 for the gateway's form, case 1 for a refusal.
 */
class SuspendBody(
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val viewModel: RechargeWebViewModel,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the body directly on the given completion, in the caller's thread. It returns
     * COROUTINE_SUSPENDED if the collection suspends, or its result if it ends without suspending.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Results that are neither a success nor a request failure are skipped, and the view model
        // is never told of them.
        flow.collect { result ->
            val case = when (result) {
                is ConfigSuccess -> 0
                is RequestFailureResult -> 1
                else -> return@collect
            }
            // withContext suspends the collector until the handler finishes. Each result is
            // therefore handled on the main dispatcher before the next one is collected.
            withContext(Dispatchers.Main, RedsysErrorCoroutine(result as app.balance.ConfigResult, null, viewModel, case)
                as suspend CoroutineScope.() -> Any?)
        }
    }
}
