/*
 * Copies two Boolean preferences from the view model's DataStore into its state flow, each through
 * a suspend function that reads the current stored value once.
 */
package app.web2

import androidx.datastore.preferences.core.emptyPreferences
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.flow.StorageKeys

class WebViewStateUpdater(
    private val viewModel: WebViewViewModel
) {

    suspend fun updateJsFilter() {
        // update may run this block again if the state changes in the meantime, which repeats the
        // DataStore read.
        viewModel.state.update { state ->
            val storageApi = viewModel.preferencesRepository
            // A read error becomes empty preferences, so an absent key and a failed read both give
            // false; only a stored true gives true.
            val result = storageApi.dataStore(storageApi.context).data
                .catch { emit(emptyPreferences()) }
                .map { preferences -> preferences[StorageKeys.JS_FILTER] }
                .map { value -> value ?: false }
                .first()
            state.copy(jsFilter = result)
        }
    }

    suspend fun updatePaypalCheck() {
        viewModel.state.update { state ->
            val storageApi = viewModel.preferencesRepository
            val result = storageApi.dataStore(storageApi.context).data
                .catch { emit(emptyPreferences()) }
                .map { preferences -> preferences[StorageKeys.PAYPAL_CHECK] }
                .map { value -> value ?: false }
                .first()
            state.copy(paypalCheck = result)
        }
    }
}
