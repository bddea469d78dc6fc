package home.screen

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import app.util3.openUrl

/**
 * Each kind is one dialog or navigation action on the home content; unknown kinds clear the
 * dialog.
 */
class HomeNavigationAction(
    val state: HomeContentState,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            /* Left out of the build (another version's case: kind 0, the home dialog's confirm; HomeNavigationAction is constructed nowhere in the tree (only cast to and taken as a parameter); names HomeViewModel.confirmDialog that stand nowhere in the tree):
            0 -> state.viewModel.confirmDialog()
            */
            1 -> {
                state.navigator.navController.navigate("velnolio_destacados", HomeNavigationOptions(state, 0))
            }
            /* Left out of the build (another version's cases: kinds 2-9, the home dialogs' dismiss and the featured game's link; HomeNavigationAction is constructed nowhere in the tree (only cast to and taken as a parameter); names HomeViewModel.dismissDialog, HomeContentState.gameProvider (featuredGame) that stand nowhere in the tree):
            2 -> {
                state.viewModel.dismissDialog()
                // The dialog is dismissed even when there is no featured game or URL to open.
                val game = state.gameProvider.featuredGame
                if (game != null) {
                    val url = game.url
                    if (url != null) {
                        openUrl(state.context, url)
                    }
                }
            }
            3 -> state.viewModel.dismissDialog()
            4 -> {
                state.viewModel.dismissDialog()
                state.navigator.navController.navigate("velnolio_destacados", HomeNavigationOptions(state, 1))
            }
            5 -> state.viewModel.dismissDialog()
            6 -> state.viewModel.dismissDialog()
            7 -> state.viewModel.dismissDialog()
            8 -> state.viewModel.dismissDialog()
            9 -> state.viewModel.dismissDialog()
            */
            10 -> {
                val analytics = state.viewModel.analytics
                analytics.trackEvent(
                    "escaner",
                    mapOf("action" to "activar_permisos", "option" to "abrir_ajustes"),
                    true,
                )
                // Opens the system settings page for this app so the user can grant permissions;
                // the event is tracked first.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val context = state.context
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            /* Left out of the build (another version's case: the other kinds, clearing the home state's dialog; HomeNavigationAction is constructed nowhere in the tree (only cast to and taken as a parameter); names the home UiState's dialog field that stand nowhere in the tree):
            else -> {
                state.viewModel.uiState.update { it.copy(dialog = null) }
            }
            */
        }
    }
}
