/*
 * Wraps one of HomeEffectsTask's jobs in a raw Function2 of scope and continuation, the shape of a
 * suspend lambda with a receiver, so launch-style callers can start it. A new HomeEffectsTask is
 * built on each call, and each invocation starts the chosen job directly on the continuation it is
 * given.
 */
package app.home.state

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import cartstate.ProductCart

/**
 * HomeEffectsTask in the launch form the merged callers build (view model, no continuation yet,
 * kind): the coroutine body runs the job [kind] picks, numbered in the order HomeEffectsTask
 * declares them (0 collectCart ... 5 dispatchFirstTime, 6 logPermissionDenied, 7
 * logPermissionAccepted).
 */
internal fun HomeEffectsTask(
    vm: HomeViewModel,
    completion: Continuation<*>?,
    kind: Int,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // One task per factory call; every invocation of the returned function reuses it.
    val task = HomeEffectsTask(vm)
    return object : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        // startCoroutineUninterceptedOrReturn runs the body on the calling thread. It returns
        // COROUTINE_SUSPENDED if the body suspends, and otherwise returns its result; completion
        // is resumed when a suspended body finishes.
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
            suspend {
                // Kinds 0 to 6 pick their own job; 7 and every other value, negative ones
                // included, run logPermissionAccepted.
                when (kind) {
                    0 -> task.collectCart()
                    1 -> task.collectConnected()
                    2 -> task.collectWalletLoading()
                    3 -> task.updateRegistroEnabled()
                    4 -> task.updateScannerEnabled()
                    5 -> task.dispatchFirstTime()
                    6 -> task.logPermissionDenied()
                    else -> task.logPermissionAccepted()
                }
                // The body yields Unit whatever the job returns.
                Unit
            }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The number of products in the cart, as it changes. */
val ProductCart.cartFlow: Flow<Int> get() = count
