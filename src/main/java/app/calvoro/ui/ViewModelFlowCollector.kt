/*
 * Collects one session flow into a ViewModelEmitter: receiver 0 selects
 * sessionRepository.loginFlow, any other value selects balanceFlow, and the emitter gets 0 or 1 to
 * match.
 */
package app.calvoro.ui

import es.valrelor.juegosonce.mobile.features.calvoro.ui.composables.collapsingToolbar.CollapsingToolbarViewModel

class ViewModelFlowCollector(
    val viewModel: CollapsingToolbarViewModel,
    val receiver: Int
) : suspend (sm.c0_2) -> Unit {

    override suspend fun invoke(scope: sm.c0_2) {
        if (receiver == 0) {
            viewModel.sessionRepository.loginFlow.collect(ViewModelEmitter(viewModel, 0))
        } else {
            viewModel.sessionRepository.balanceFlow.collect(ViewModelEmitter(viewModel, 1))
        }
    }
}
