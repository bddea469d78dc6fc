/*
 * Shows the register result and drives the sign-in from it. show resolves the view model and hands
 * off to RegisterResult, which draws the shared info screen from the view model's uiState. The
 * continue button calls the view model's onStartPlaying through a remembered function reference.
 * An effect keyed on logged navigates on once logged turns true. An error text takes the email's
 * place and is highlighted.
 */
package registerresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch.ReferenceInvoke
import app.home.ui.showInfoScreen
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel
import r2.composeCall

/**
 * The screen of the route "registro_completado/{register_result}": the register flow's result
 * under the register title, over the register result view model (the Hilt view model of the entry
 * when [model] is null): the email of the new account, and "continue", which signs in with the
 * registration's credentials (ReferenceInvoke kind 12) and, once signed in, goes on ([onContinue],
 * home); a refused sign-in shows its message. [resultText] (where the register was opened from)
 * is not shown.
 */
object RegisterResultScreen {
    @JvmStatic
    fun show(
        model: RegisterResultViewModel?,
        @Suppress("UNUSED_PARAMETER") resultText: String,
        onContinue: () -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            // A null model falls back to hiltViewModel, which is scoped to the current navigation
            // entry's ViewModelStoreOwner.
            RegisterResult(model ?: hiltViewModel(), onContinue, onBack)
        }
    }

    @Composable
    fun RegisterResult(model: RegisterResultViewModel, onContinue: () -> Unit, onBack: () -> Unit) {
        val state = model.uiState.value
        // Keyed on model, the reference is built once per view model instead of on every
        // recomposition.
        val onStartPlaying = remember(model) {
            ReferenceInvoke(0, model, RegisterResultViewModel::class.java, "onStartPlaying", "onStartPlaying()V", 0, 12)
        }
        // The effect restarts each time logged changes and calls onContinue only when logged is
        // true. If logged is already true on first composition, the screen navigates at once.
        LaunchedEffect(state.logged) {
            if (state.logged) onContinue()
        }
        // The state is captured at composition, so a tap is ignored while that snapshot has
        // loading set.
        showInfoScreen(
            withExit = true,
            onExitClick = onBack,
            titleResId = R.string.commons_register,
            message = state.loggedError?.asString() ?: state.email,
            highlightMessage = state.loggedError != null,
            primaryButtonResId = R.string.common_continue,
            onPrimaryClick = { if (!state.loading) onStartPlaying() },
        )
    }
}
