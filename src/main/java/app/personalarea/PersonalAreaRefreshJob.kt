package app.personalarea

import app.appconfig.AppConfigRules
import app.flow.CartApi
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import kotlinx.coroutines.delay

class PersonalAreaRefreshJob(private val viewModel: PersonalAreaViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Assumes the data source is a CartApi; any other implementation throws
                // ClassCastException here.
                val config = (viewModel.dataSource as CartApi).getAppConfig()
                val shouldEnable = AppConfigRules.isRegistroEnabled(config)
                viewModel.setUiState(viewModel.getUiState().copy(closedRegister = shouldEnable))
            }
            else -> {
                // Waits 200 ms before hiding the login sheet; any other nonzero kind also takes
                // this path.
                delay(200)
                viewModel.setUiState(viewModel.getUiState().copy(showLoginSheet = false))
            }
        }
    }
}
