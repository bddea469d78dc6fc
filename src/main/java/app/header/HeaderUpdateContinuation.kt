package app.header

import app.tasks.SuspendTaskLambda
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel

// Kind 0 and 2 collect a session flow into the header, kind 1 hands another flow to a task.
class HeaderUpdateContinuation(
    private val viewModel: HeaderViewModel,
    private val kind: Int,
) : suspend (sm.c0_2) -> Unit {
    // The view model launches it as HeaderUpdateContinuation(this, null, kind): the middle slot is unused.
    constructor(viewModel: HeaderViewModel, unused: Any?, kind: Int) : this(viewModel, kind)

    /**
     * The kind is fixed at construction, so each instance follows exactly one source for as long
     * as the suspending call runs.
     */
    override suspend fun invoke(scope: sm.c0_2) {
        when (kind) {
            // Kind 0 passes collector kind 0, and every other kind except 1 passes collector kind
            // 1, so the collector kind never matches the continuation kind for the else case.
            0 -> viewModel.sessionRepository.eventFlow.collect(HeaderStateCollector(viewModel, 0))
            1 -> vm.f0_2.e(viewModel.sessionRepository.watchedState, SuspendTaskLambda(viewModel, null))
            else -> viewModel.sessionRepository.collectedState.collect(HeaderStateCollector(viewModel, 1))
        }
    }
}
