/*
 * Connects two streams from the view model's session repository to their handlers: events go to a
 * PersonalAreaCollector and changes to a ConsentSettingsCoroutine.
 */
package app.ui.components2

import app.callbacks3.ConsentSettingsCoroutine
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import kotlinx.coroutines.flow.collectLatest

class LoggedPersonalAreaCollector(
    private val viewModel: LoggedPersonalAreaViewModel
) {

    suspend fun collectSession() {
        viewModel.sessionRepository.events
            .collect(PersonalAreaCollector(viewModel, 1))
    }

    suspend fun collectEvents() {
        // With collectLatest, a newer change cancels any handler still running for an older one.
        viewModel.sessionRepository.changes
            .collectLatest(ConsentSettingsCoroutine(viewModel, null, 25))
    }
}
