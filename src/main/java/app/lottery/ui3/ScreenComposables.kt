/*
 * Draws the personal-area route for both states of the LoginViewModel. Signed out, it offers the
 * user and password fields, the access button and the recover and register links. Once the state
 * carries a balance, it shows the profile email, the balance, the account and recharge links and
 * the logout. PersonalAreaScreen is the composer-form entry that gets the model from Hilt and
 * calls PersonalArea, which wires the model's handlers, runs the effects and builds the column.
 * Whether the balance is null is the one test that separates the two layouts throughout.
 */
package app.lottery.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.biometric.rememberBiometricLogin
import app.callbacks3.ReceiverFunction1
import app.dispatch.ReferenceInvoke
import app.navigation3.Metadata
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import r2.composeCall

/**
 * The screens the root graph's composable routes call by this name. The personal area's own function
 * is not in the tree (DividerComposables.PersonalAreaScreen is another version's, with other
 * arguments); this is the plain form of the route "mi_perfil" (ComposableRoute kind 3), written from
 * its call: the login of the wiring's LoginViewModel (the typed user and password in its state, the
 * login through its bound handler, ReferenceInvoke kind 22; the biometric one, kind 23, through
 * BiometricActivity) and the route's ways on, each named by
 * what the handler the route built for it does.
 */
object ScreenComposables {

    /**
     * Composer-form entry: it takes the route's callbacks plus composer and changed, and forwards
     * everything except sheetValue and onLogger to PersonalArea, together with a Hilt
     * LoginViewModel.
     */
    @JvmStatic
    fun PersonalAreaScreen(
        navController: NavController,
        onLoggedIn: () -> Unit,
        @Suppress("UNUSED_PARAMETER") sheetValue: ModalBottomSheetValue,
        onBack: () -> Unit,
        onForgottenPassword: () -> Unit,
        onClose: () -> Unit,
        onLogger: () -> Unit,
        onHelp: () -> Unit,
        onMoreSecureGame: () -> Unit,
        onLegal: () -> Unit,
        onMyAccount: () -> Unit,
        onRegisterWeb: () -> Unit,
        onRegister: () -> Unit,
        onRecharge: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // hiltViewModel() is resolved inside the composition, so the model comes from the current
        // view-model store owner rather than being passed in by the route.
        composeCall(composer) {
            PersonalArea(
                navController, hiltViewModel(), onLoggedIn, onBack, onForgottenPassword, onClose, onHelp,
                onMoreSecureGame, onLegal, onMyAccount, onRegister, onRecharge
            )
        }
    }

    /**
     * The state is collected as Compose state, so every field change recomposes the screen; the
     * route callbacks only navigate, and all login logic goes through the model's bound handlers.
     */
    @Composable
    fun PersonalArea(
        navController: NavController,
        model: LoginViewModel,
        onLoggedIn: () -> Unit,
        onBack: () -> Unit,
        onForgottenPassword: () -> Unit,
        onClose: () -> Unit,
        onHelp: () -> Unit,
        onMoreSecureGame: () -> Unit,
        onLegal: () -> Unit,
        onMyAccount: () -> Unit,
        onRegister: () -> Unit,
        onRecharge: () -> Unit,
    ) {
        val state by model.uiState.collectAsState()
        // Each handler is remembered per model, so the same callable is reused across
        // recompositions and rebuilt only when the model changes; ReferenceInvoke is given the
        // receiver, class, method name and JVM signature of onLoginClick.
        val onLogin = remember(model) {
            ReferenceInvoke(0, model, LoginViewModel::class.java, "onLoginClick", "onLoginClick()V", 0, 22)
        }
        // The biometric access (ReferenceInvoke kind 23): a user who signed in with it keeps the
        // document and password stored, and the prompt opens as the login screen does.
        val onBiometricLogin = remember(model) {
            ReferenceInvoke(0, model, LoginViewModel::class.java, "onBiometricLoginClick", "onBiometricLoginClick()V", 0, 23)
        }
        // The fields' checks as they are typed (ReceiverFunction1 kinds 28 and 29): an error's text, or
        // R.string.empty once the field passes; the login is offered only when both have passed.
        val onUserInput = remember(model) {
            // ReceiverFunction1 wraps a one-argument method the same way; the text field's
            // onValueChange calls it with each new value.
            ReceiverFunction1(1, model, LoginViewModel::class.java, "onUserInputChanged", "onUserInputChanged(Ljava/lang/String;)V", 0, 28)
        }
        val onPassword = remember(model) {
            ReceiverFunction1(1, model, LoginViewModel::class.java, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0, 29)
        }
        // The prompt launcher is built with onBiometricLogin as its callback, and it must exist
        // before the effect below can call showBiometricPrompt.
        val showBiometricPrompt = rememberBiometricLogin { onBiometricLogin() }
        // Keyed on the model, this runs once per model. The prompt opens by itself only when there
        // is no balance, the session flow's first value is true and the stored user is not empty.
        // first() suspends until each flow emits.
        LaunchedEffect(model) {
            if (state.balance == null && model.configRepository.getSessionFlow().first() &&
                model.credentialsStore.storedUser.first().isNotEmpty()
            ) showBiometricPrompt()
        }
        // What a login answer raises first has its own screen, reached by the login's ways (Metadata
        // cases 3, 6, 7 and 8); each flag is shown once.
        LaunchedEffect(state.mustChangePassword, state.mustInformMajorPrize, state.mustInformAccPrize, state.mustBeInformedOfSusp) {
            // Picks one notice in a fixed order: the password change, then the major prize, the
            // accumulated prize and the suspension. With none set, the effect returns without
            // navigating.
            val way = when {
                state.mustChangePassword != null -> 3
                state.mustInformMajorPrize -> 6
                state.mustInformAccPrize -> 7
                state.mustBeInformedOfSusp -> 8
                else -> return@LaunchedEffect
            }
            // Metadata(navController, way) builds the navigation action for that case, and the
            // trailing call runs it.
            Metadata(navController, way)()
            // hideLoading is called only after the navigation has been requested, so the spinner
            // stays until then.
            model.hideLoading()
            // Clearing the password-change request and the accumulated-prize and suspension flags
            // changes this effect's keys; on the rerun, those cleared cases no longer match.
            model.uiState.update { it.copy(mustChangePassword = null, mustInformAccPrize = false, mustBeInformedOfSusp = false) }
        }
        // System back runs the route's onBack instead of the default back handling.
        BackHandler(onBack = onBack)
        // A login that went through leaves the personal area the way the route gives.
        LaunchedEffect(state.loginSuccess) {
            // The effect reruns whenever loginSuccess changes, but only a true value calls
            // onLoggedIn.
            if (state.loginSuccess) onLoggedIn()
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No balance means signed out, so the login form is drawn here; the other branch is
            // the only place the balance is read.
            if (state.balance == null) {
                // The field turns red only for a real message: null means not yet checked and
                // R.string.empty means the value passed, so neither marks an error.
                OutlinedTextField(
                    value = state.userInput,
                    onValueChange = { value -> onUserInput(value) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.commons_dni)) },
                    isError = state.userInputError.let { it != null && it != R.string.empty },
                )
                // The text is drawn for any non-null id, including R.string.empty once the field
                // passes.
                state.userInputError?.let { Text(stringResource(it)) }
                OutlinedTextField(
                    value = state.password,
                    onValueChange = { value -> onPassword(value) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.commons_password)) },
                    isError = state.passwordError.let { it != null && it != R.string.empty },
                    visualTransformation = PasswordVisualTransformation(),
                )
                state.passwordError?.let { Text(stringResource(it)) }
                // errorMessage is a message object rendered with asString(), not a string resource
                // id like the field errors.
                state.errorMessage?.let { Text(it.asString()) }
                // While loading, the spinner replaces the button, so no second login can be
                // started until loading ends.
                if (state.isLoading) {
                    CircularProgressIndicator()
                } else {
                    // Enabled only when both errors equal R.string.empty, meaning both checks have
                    // run and passed; a null error, before any typing, keeps the button disabled.
                    Button(
                        onClick = { onLogin() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.userInputError == R.string.empty && state.passwordError == R.string.empty,
                    ) {
                        Text(stringResource(R.string.commons_access))
                    }
                }
                TextButton(onClick = onForgottenPassword, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.recoverPassword_title))
                }
                Text(stringResource(R.string.login_noAccount))
                TextButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_registerNow))
                }
            } else {
                // The signed-in user's area: the profile that the logged area's view model loads and
                // the session's balance.
                val area = hiltViewModel<LoggedPersonalAreaViewModel>().state.value
                // The email line is skipped while the profile's email is still empty.
                if (area.email.isNotEmpty()) Text(area.email)
                // The balance prints with two decimals and a euro sign after the label: a
                // totalBalance of 12.5 shows as "12.50 €". format uses the default locale, so the
                // decimal separator may be a comma.
                state.balance?.let { Text(stringResource(R.string.personalArea_availible_balance) + " " + "%.2f €".format(it.totalBalance)) }
                TextButton(onClick = onMyAccount, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.personalArea_myAccount))
                }
                TextButton(onClick = onRecharge, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.personalArea_recharge_balance))
                }
            }
            // The help, legal and safer-play links are drawn in both states, after whichever
            // branch ran.
            TextButton(onClick = onHelp, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_help))
            }
            TextButton(onClick = onLegal, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_legal))
            }
            TextButton(onClick = onMoreSecureGame, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.personalArea_moreSecureGame))
            }
            // A signed-in user's menu ends with the logout, after a divider (DividerComposables'
            // PersonalAreaMenu): the session ends on the server and here, and the area is left.
            if (state.balance != null) {
                // logout() is called straight from the click, and onClose runs right after it
                // returns.
                Divider()
                TextButton(
                    onClick = { model.loginRepository.sessionRepository.logout(); onClose() },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.logout_button_closeSesion))
                }
            }
            // The back link always comes last and calls onClose, the same exit the logout takes.
            TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.commons_back))
            }
        }
    }
}
