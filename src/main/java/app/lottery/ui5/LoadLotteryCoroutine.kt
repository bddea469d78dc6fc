/*
 * Runs one suspending load as a resumable state machine, and kind chooses the load. Kind 0
 * refreshes a LotteryViewModel; any other kind fetches through a WorkHolder's delegate. invoke
 * first builds a fresh instance through create, so each run starts at label 0. invokeSuspend then
 * makes the call with itself as the continuation. If the callee suspends, a later resume re-enters
 * invokeSuspend at label 1.
 */
package app.lottery.ui5

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import app.work.WorkHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.adjust.callbacks.ResultChecks
import app.coroutines.SuspendBlock

class LoadLotteryCoroutine(
    val receiver: Any,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Continuation<Unit>?, Any?> {
    /**
     * Resume point: 0 before the call and 1 after it. Any other value throws
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Copies receiver and kind into a new instance. The cast throws if kind 0 is paired with a
     * receiver that is not a LotteryViewModel, or if any other kind is paired with one that is not
     * a WorkHolder.
     */
    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<*> {
        when (kind) {
            0 -> return LoadLotteryCoroutine(receiver as LotteryViewModel, continuation as Continuation<Unit>?, 0)
            else -> return LoadLotteryCoroutine(receiver as WorkHolder, continuation as Continuation<Unit>?, 1)
        }
    }

    override fun invoke(obj: Any?, continuation: Continuation<Unit>?): Any? =
        when (kind) {
            0 -> (create(obj, continuation) as LoadLotteryCoroutine).invokeSuspend(Unit)
            else -> (create(obj, continuation) as LoadLotteryCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val vm = receiver as LotteryViewModel
                        // Set before the call so that a later resume lands in the label 1 branch
                        // instead of repeating the refresh.
                        label = 1
                        if (vm.refresh(this) == suspended) {
                            return suspended
                        }
                        // Kind 0 discards any value refresh returns and completes with Unit.
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val cont = (receiver as WorkHolder).delegate
                        label = 1
                        val resumed = cont.fetch(this)
                        if (resumed == suspended) {
                            return suspended
                        }
                        // Kind 1 instead passes the fetched value through. It does so both when
                        // fetch returns directly and, at label 1, when the value arrives on
                        // resume.
                        return resumed
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
