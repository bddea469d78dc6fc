package newpass

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home.ui.AppTextField
import app.navigation.CustomTabsLauncher
import app.lottery.ui4.CaptchaScreenUi
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme.AppTypography
import ui.theme.AppColors

/**
 * The new-password screen (route "nueva_contrasena"): the new password and its confirmation, the
 * password rules ticked as they are met, and the change button, which is enabled once every rule
 * holds and both fields match. The view model's state starts loading; the pending credentials are
 * asked for when the screen opens, which ends it. [flow] is the route's flow
 * ([SingletonPair.PROVISIONAL] after signing in with a provisional password, or
 * [SingletonPair.REGULAR]); both send the new password the same way. Once the change succeeds, or
 * on the back button, the screen is left: a regular change goes back, a provisional one goes on to
 * the home.
 */
@Composable
fun NewPassScreen(navController: NavController, flow: SingletonPair, token: String = "", model: NewPassViewModel = hiltViewModel()) {
    val state by model._uiState.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(flow) {
        // A regular change opened from the reset link carries the link's token ("null" when the
        // link had none), which the change is sent with.
        if (flow == SingletonPair.REGULAR && token.isNotEmpty() && token != "null") model.resetToken = token
        model.onAction(null, NewPassActions.RECOVER_PASSWORD)
    }
    LaunchedEffect(state.success) {
        if (state.success) navController.popBackStack()
    }
    if (state.loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.primary)
        }
        return
    }
    val rulesMet = state.numCharsOk && state.noPrivateDataOk && state.typeCharsOk
    val submitEnabled = rulesMet && state.confirmPass == state.newPass && state.errorConfirmPass == null
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(text = stringResource(R.string.newPassword_title), style = AppTypography.title)
        Text(text = stringResource(R.string.newPassword_subtitle), style = AppTypography.body)
        PasswordField(
            value = state.newPass,
            label = stringResource(R.string.commons_newPassword),
            errorRes = state.errorNewPass,
            onValueChange = model::onNewPasswordChanged,
        )
        PasswordField(
            value = state.confirmPass,
            label = stringResource(R.string.commons_repeatPassword),
            errorRes = state.errorConfirmPass,
            onValueChange = model::onConfirmPasswordChanged,
        )
        Text(
            text = stringResource(R.string.recoverPassword_passRequirements),
            modifier = Modifier.padding(top = 16.dp),
            style = AppTypography.caption,
        )
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_numCharacters, state.numCharsOk)
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_noPersonalData, state.noPrivateDataOk)
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_containAtLeast, state.typeCharsOk)
        Spacer(Modifier.size(6.dp))
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_uppercase, state.passHasUppercase, enabled = true)
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_lowercase, state.passHasLowercase, enabled = true)
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_numbers, state.passHasDigits, enabled = true)
        CaptchaScreenUi.PasswordRequirement(R.string.recoverPassword_passRequirement_simbols, state.passHasSymbols, enabled = true)
        Spacer(Modifier.size(30.dp))
        Button(
            onClick = {
                // The change's job ends the loading set here (ResetPasswordJob modes 0 to 3).
                model._uiState.update { it.copy(loading = true, fail = false) }
                model.onAction(state.newPass, NewPassActions.UPDATE_PASSWORD)
                // A provisional password's change ends only that loading (mode 0), or sets fail with
                // it when refused (mode 1): once it went through, the user, signed in since the
                // login, goes on to the home as a login that went through does
                // (FlowUtils.loginScreenHelper); a refused one stays on this screen.
                if (flow == SingletonPair.PROVISIONAL) scope.launch {
                    if (!model._uiState.first { !it.loading }.fail) CustomTabsLauncher.navigateHome(navController)
                }
            },
            enabled = submitEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.newPassword_button_resetPass))
        }
        TextButton(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.commons_back), color = AppColors.primary)
        }
    }
}

/** One password field of the screen: hidden text, its error (a string resource) under it. */
@Composable
private fun PasswordField(value: String, label: String, errorRes: Int?, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        textStyle = AppTypography.input,
        label = label,
        placeholder = "",
        trailingIcon = null,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        keyboardActions = KeyboardActions.Default,
        singleLine = true,
        maxLines = 1,
        interactionSource = remember { MutableInteractionSource() },
        leadingIcon = null,
        errorText = errorRes?.let { stringResource(it) },
        isError = errorRes != null,
        onFocusChange = {},
        shape = null,
        showBorder = true,
        readOnly = false,
    )
}
