/*
 * Renders the forgotten-password form from ForgottenPassViewModel's state and sends edits and the
 * send click back to it. show resolves the view model for callers that pass their own Composer.
 * ForgottenPassScreen reads model.state on every composition and turns two state flags into
 * one-shot effects. Every change goes through updateState with a copy of the current state.
 */
package authscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch.EventDispatcher
import app.dispatch.ReferenceInvoke
import app.text.ResourceText
import app.text.UiText
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import r2.composeCall

/**
 * The forgotten-password screen of the route "recuperar_contrasena?token_expired=", told whether
 * the reset link has expired. A null [model] is the screen's default (the Hilt view model of the
 * entry). The screen's top-level function is not in the tree (its readable copy in
 * app/ui/common/NavHostBuilder.kt stands among other versions' screens and is left out); this is its
 * plain form over the program's own handlers: EventDispatcher kinds 11 and 10 (DNI and email typed,
 * each validated), ReferenceInvoke kind 8 (the recovery request), and the body's order of
 * RecoverPasswordContent (title, description, the two fields, then progress or send and cancel).
 */
object AuthScreen {
    @JvmStatic
    fun show(
        model: ForgottenPassViewModel?,
        onNavigate: (String, Boolean) -> Unit,
        onBack: () -> Unit,
        linkExpired: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) {
            // A null model falls back to the view model Hilt scopes to the current navigation
            // entry, so recompositions of that entry share one instance.
            ForgottenPassScreen(model ?: hiltViewModel(), onNavigate, onBack, linkExpired)
        }
    }

    @Composable
    fun ForgottenPassScreen(
        model: ForgottenPassViewModel,
        onNavigate: (String, Boolean) -> Unit,
        onBack: () -> Unit,
        linkExpired: Boolean,
    ) {
        val state = model.state
        // remember keyed on the model keeps one handler per view model across recompositions. A
        // new model rebuilds all three handlers.
        val onDniChange = remember(model) {
            EventDispatcher(1, model, ForgottenPassViewModel::class.java, "onDniChange", "onDniChange(Ljava/lang/String;)V", 0, 11)
        }
        val onEmailChange = remember(model) {
            EventDispatcher(1, model, ForgottenPassViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 10)
        }
        val onSend = remember(model) {
            ReferenceInvoke(0, model, ForgottenPassViewModel::class.java, "onSendClick", "onSendClick()V", 0, 8)
        }
        BackHandler(onBack = onBack)
        // An expired reset link is told once, in the screen's dialog.
        LaunchedEffect(linkExpired) {
            // This runs on first composition and whenever linkExpired changes, so the dialog is
            // set once per value; false sets nothing.
            if (linkExpired) {
                model.updateState(
                    model.state.copy(
                        dialogTitle = R.string.recoverPassword_linkExpired_title,
                        dialogMessage = ResourceText(R.string.recoverPassword_linkExpired_message)
                    )
                )
            }
        }
        // A sent recovery leaves the form for the route that tells where the email went; the
        // request flag is cleared so it is followed once.
        LaunchedEffect(state.recoveryPassEmail) {
            if (state.recoveryPassEmail) {
                // The flag is cleared first, so when the effect reruns with false it does nothing
                // and the route is pushed only once.
                model.updateState(model.state.copy(recoveryPassEmail = false))
                // The route is built from the dni and email of the state read in this composition.
                // With dni D and email E, it ends in /D/E.
                onNavigate("recuperar_contrasena_email_enviado/${state.dni}/${state.email}", true)
            }
        }
        Column(
            Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.recoverPassword_title))
            Text(stringResource(R.string.recoverPassword_description))
            OutlinedTextField(
                value = state.dni,
                onValueChange = { onDniChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.commons_dni)) },
                isError = state.dniError != null,
            )
            // Each field's error is a string resource id. Its text shows only while the id is
            // non-null, the same condition that sets isError.
            state.dniError?.let { Text(stringResource(it)) }
            OutlinedTextField(
                value = state.email,
                onValueChange = { onEmailChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.commons_email)) },
                isError = state.emailError != null,
            )
            state.emailError?.let { Text(stringResource(it)) }
            // While a request is loading, the spinner replaces both buttons, so neither can be
            // pressed during the request.
            if (state.loading) {
                CircularProgressIndicator()
            } else {
                // sendEnabled comes from the view model; the button does no field checks of its
                // own.
                Button(onClick = { onSend() }, modifier = Modifier.fillMaxWidth(), enabled = state.sendEnabled) {
                    Text(stringResource(R.string.recoverPassword_button_sendNewPass))
                }
                TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.commons_cancel))
                }
            }
        }
        // Copied into a local value so that the null check smart-casts it for stringResource
        // inside the dialog.
        val dialogTitle = state.dialogTitle
        if (dialogTitle != null) {
            // Dismissing clears the title and message together, so a later dialog never shows an
            // old message.
            val dismiss = { model.updateState(model.state.copy(dialogTitle = null, dialogMessage = null)) }
            // The text slot is filled only when dialogMessage is a UiText. Any other value leaves
            // a dialog with just the title and the button.
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(stringResource(dialogTitle)) },
                text = (state.dialogMessage as? UiText)?.let { message -> { Text(message.asString()) } },
                confirmButton = {
                    TextButton(onClick = dismiss) { Text(stringResource(R.string.common_continue)) }
                },
            )
        }
    }
}
