package newpass

import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import vm.m_2

suspend fun collectNewPassStates(
    variant: Int,
    flow: m_2<*>,
    viewModel: NewPassViewModel,
) {
    // The variant is handed to the collector, which alone decides how each emitted state is
    // applied.
    flow.collect(NewPassStateCollector(viewModel, variant))
}
