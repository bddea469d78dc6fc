/*
 * A suspendable block that tells its callback whether the collapsing state's float value is
 * exactly 1.0f. It never suspends and always finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.toolbar.CollapsingState
import app.toolbar.floatValue
import app.toolbar.state
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class ProgressCheckCoroutine(
    private val block: (Boolean) -> Unit,
    private val progress: CollapsingState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Each run works on a fresh instance that shares the same block and progress.
     */
    override fun create(
        value: Any?,
        value2: Continuation<*>,
    ): Continuation<Unit> = ProgressCheckCoroutine(block, progress, value2 as Continuation<Any?>, kind)

    override fun invoke(
        value1: Any?,
        value2: Continuation<Unit>,
    ): Any? {
        (this.create(value1, value2) as ProgressCheckCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        // The comparison is exact, so only 1.0f gives true; 0.999f gives false.
        this.block.invoke(progress.state.floatValue() == 1.0f)
        return Unit
    }
}
