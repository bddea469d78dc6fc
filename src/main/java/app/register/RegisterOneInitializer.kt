package app.register

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.flow.DataSource
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RegisterOneInitializer(
    private val viewModel: StepRegisterOneViewModel,
    private val caseIndex: Int
) : () -> Any? {

    /**
     * The view model's start: the observers of index 1. The data source is the one the view model
     * holds; the observers read the view model and its repository only.
     */
    constructor(viewModel: StepRegisterOneViewModel, dataSource: DataSource) : this(viewModel, 1)

    fun load(): Any? = invoke()

    override fun invoke(): Any? {
        // Index 0 reads the UI state for snapshotFlow; any other index starts the view model's
        // observers once.
        return when (caseIndex) {
            0 -> viewModel.getUiState()
            else -> {
                // Passes an index-0 instance so every UI state change read through getUiState
                // triggers onUiStateChanged.
                snapshotFlow(RegisterOneInitializer(viewModel, 0))
                    .onEach { viewModel.onUiStateChanged() }
                    .launchIn(viewModel.viewModelScope)

                viewModel.viewModelScope.launch {
                    viewModel.registerRepository.state.collect(viewModel::resumeSomeProducts)
                }

                // All three collectors live in viewModelScope and stop when the view model is
                // cleared.
                viewModel.registerRepository.events
                    .onEach(viewModel::clearSessionToken)
                    .launchIn(viewModel.viewModelScope)
                Unit
            }
        }
    }
}
