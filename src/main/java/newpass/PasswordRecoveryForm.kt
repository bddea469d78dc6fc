/*
 * Lays out the new-password screen as one scrollable column: a title, two password inputs, a
 * checklist of password rules and two buttons at the bottom. All text state and rule flags come
 * from the caller, and the form only reads them. Edits, keyboard actions and clicks go back to the
 * caller through small function objects. Most of these objects are wrapped in remember, keyed on
 * their inputs, so recomposition reuses the same instance until an input changes.
 */
package newpass

import actions.ClickAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.UiComponents
import display.ScreenUtils
import es.valrelor.juegosonce.mobile.R
import form.FieldHandler
import handlers.ValueChangeHandler
import app.lottery.ui4.CaptchaScreenUi
import spacing.Spacers
import ui.theme.AppColors
import ui.theme.FontStyles

@Composable
fun PasswordRecoveryForm(
    supportingTextRes: Int?,
    passwordState: MutableState<String>,
    focusRequester: FieldHandler,
    initialPassword: () -> Unit,
    secondaryErrorRes: Int?,
    confirmState: MutableState<String>,
    confirmFocusRequester: FieldHandler,
    hasMinLength: Boolean,
    hasNoPersonalData: Boolean,
    containsAtLeast: Boolean,
    hasUppercase: Boolean,
    hasLowercase: Boolean,
    hasNumbers: Boolean,
    hasSymbols: Boolean,
    navController: w2.j,
    onSubmit: () -> Unit,
    submitEnabled: Boolean,
    onBack: () -> Unit
) {
    // The outer column fills the screen and scrolls vertically, so the rule list and buttons stay
    // reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // This inner column holds the headings, inputs and rules, with 20 dp side padding and 30
        // dp top padding; the buttons sit in a separate column further down.
        Column(modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp)) {
            Text(
                text = stringResource(R.string.newPassword_title),
                style = FontStyles.title
            )
            Text(
                text = stringResource(R.string.newPassword_subtitle),
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                style = FontStyles.subtitle
            )
            UiComponents.TextInput(
                labelRes = R.string.commons_newPassword,
                value = passwordState.value,
                supportingText = supportingTextRes,
                onValueChange = remember(passwordState, focusRequester) {
                    // Edits to the first field go to ValueChangeHandler with kind 14, together
                    // with that field's handler and state; the second field uses kind 15 with its
                    // own pair.
                    ValueChangeHandler(14, focusRequester, passwordState)
                },
                onImeAction = ResetAction(navController, 0),
                onFocusChanged = remember(initialPassword) { CallbackForwarder(initialPassword, 0) },
                text = "nueva"
            )
            // The confirm field has no label resource and is marked as the last field.
            UiComponents.TextInput(
                value = confirmState.value,
                supportingText = secondaryErrorRes,
                onValueChange = remember(confirmState, confirmFocusRequester) {
                    ValueChangeHandler(15, confirmFocusRequester, confirmState)
                },
                onImeAction = SequencedAction(navController, onSubmit),
                isLastField = true
            )
            Text(
                text = stringResource(R.string.recoverPassword_passRequirements),
                modifier = Modifier.padding(top = 26.dp, bottom = 10.dp),
                color = AppColors.secondaryText,
                style = FontStyles.caption
            )
            // Each rule row shows its label with a satisfied flag passed straight from the caller;
            // nothing is computed here.
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_numCharacters,
                satisfied = hasMinLength
            )
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_noPersonalData,
                satisfied = hasNoPersonalData
            )
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_containAtLeast,
                satisfied = containsAtLeast
            )
            // A 6 dp gap separates the first three rules from the four character-class rules,
            // which are also passed enabled = true.
            Spacer(modifier = Modifier.size(6.dp))
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_uppercase,
                satisfied = hasUppercase,
                enabled = true
            )
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_lowercase,
                satisfied = hasLowercase,
                enabled = true
            )
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_numbers,
                satisfied = hasNumbers,
                enabled = true
            )
            CaptchaScreenUi.PasswordRequirement(
                label = R.string.recoverPassword_passRequirement_simbols,
                satisfied = hasSymbols,
                enabled = true
            )
        }
        // On small screens a fixed 40 spacer separates the rules from the buttons; otherwise
        // weight(1f) takes the leftover height and pushes the buttons to the bottom.
        if (ScreenUtils.isSmallScreen()) {
            Spacers.VerticalSpace(40)
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The reset button stays disabled until submitEnabled is true, and its clicks go
            // through ClickAction kind 13 wrapping onSubmit.
            UiComponents.AppButton(
                text = stringResource(R.string.newPassword_button_resetPass),
                enabled = submitEnabled,
                onClick = remember(onSubmit) { ClickAction(13, onSubmit) }
            )
            // The back button has a raw colour value as its background and the primary colour for
            // its text, and ClickAction kind 14 wraps onBack.
            UiComponents.AppButton(
                text = stringResource(R.string.commons_back),
                backgroundColor = Color(y2.r_2.h.toULong()),
                contentColor = AppColors.primary,
                onClick = remember(onBack) { ClickAction(14, onBack) }
            )
        }
    }
}
