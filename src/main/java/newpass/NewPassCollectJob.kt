package newpass

import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import vm.m_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun collectNewPassStates(
    variant: Int,
    flow: m_2,
    viewModel: NewPassViewModel,
) {
    // The variant is handed to the collector, which alone decides how each emitted state is
    // applied.
    flow.collect(NewPassStateCollector(viewModel, variant))
}

/**
 * The coroutine body the new-password screen launches: collects [flow] into [viewModel]'s state
 * as [variant] says (see [collectNewPassStates]). It is the block handed to launch, in the
 * (scope, continuation) form that the launch calls take.
 */
class NewPassCollectJob(
    val flow: m_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val viewModel: NewPassViewModel,
    val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { collectNewPassStates(variant, flow, viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}
