/*
 * A suspendable block that, when enabled, runs action.perform once and then finishes with Unit;
 * when disabled it finishes at once without calling the action. The label field records whether a
 * run is resuming after perform has suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import actions.ActionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class ActionCoroutine(
    private val enabled: Boolean,
    private val action: ActionHandler,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Unit>, Any?> {
    private var label = 0

    /**
     * Each invocation builds a fresh instance starting at label 0, so separate runs never share
     * progress.
     */
    override fun create(
        value: Any?,
        value2: Continuation<*>,
    ): Continuation<Unit> = ActionCoroutine(enabled, action, value2 as Continuation<Any?>, kind)

    override fun invoke(
        value1: Any?,
        value2: Continuation<Unit>,
    ): Any? = (this.create(value1, value2) as ActionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label == 1) {
                value.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            value.throwOnFailure()
            if (this.enabled) {
                // The label is set before the call so that, if perform suspends, the later resume
                // takes the label 1 branch, rethrows any failure and returns Unit.
                this.label = 1
                if (action.perform(null, this) == suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
