/*
 * Lays out the scrollable upper part of the personal area. In landscape it shows a balance row and
 * a recharge button, then the options list in every orientation, then a version footer. Callbacks
 * are passed straight through. The countdown selection lives in a MutableState owned by the
 * caller, which the options list reads and writes back.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import balance.BalanceRow
import buttons.PrimaryButton
import device.isLandscape
import es.valrelor.juegosonce.mobile.R
import format.toCurrency
import options.PersonalAreaOptions
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * As a ColumnScope extension, it can only be called from inside a Column's content.
 */
@Composable
fun ColumnScope.PersonalAreaTopContent(
    state: UiState,
    onRechargeClick: () -> Unit,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onLoginClick: () -> Unit,
    onWeeklyClick: () -> Unit,
    onNativeRechargeClick: () -> Unit,
    onCountdownClick: () -> Unit,
    countdownFormatted: MutableState<Int>,
    onRefresh: () -> Unit
) {
    // This single dimension is applied on all four sides of the scrolling column.
    val horizontalPadding = dimensionResource(id = R.dimen.padding_medium)

    // Padding comes before verticalScroll, so it stays fixed around the scrolled area instead of
    // scrolling with the content.
    Column(
        modifier = Modifier
            .padding(horizontalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        // Balance summary and recharge button, only in landscape
        if (isLandscape()) {
            // A null amount shows the placeholder "- €", and any other amount is formatted by
            // toCurrency.
            BalanceRow(
                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 6.dp),
                balance = state.balance?.let { it.toCurrency() } ?: "- €",
                weeklyReload = state.weeklyReload?.let { it.toCurrency() } ?: "- €"
            )
            // The button appears only together with the balance row, so in portrait neither is
            // drawn here.
            PrimaryButton(
                modifier = Modifier.padding(vertical = 20.dp),
                text = stringResource(R.string.personalArea_recharge_balance),
                backgroundColor = AppColors.accent,
                contentColor = AppColors.onAccent,
                onClick = { onRechargeClick() }
            )
        }

        // The arguments are positional, so their order must match PersonalAreaOptions' parameters.
        // The last two pass the current countdown value and a setter that writes the chosen value
        // back into countdownFormatted, which recomposes every reader of that state.
        PersonalAreaOptions(
            onBackClick,
            onMenuClick,
            onLogoutClick,
            { onLoginClick() },
            onWeeklyClick,
            onNativeRechargeClick,
            onCountdownClick,
            countdownFormatted.value,
            { countdownFormatted.value = it }
        )

        // Version footer
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The shown version is a literal passed into the version_name format string, so it has
            // to be changed here.
            Text(
                text = stringResource(R.string.version_name, "4.0.2"),
                modifier = Modifier,
                style = FontStyles.footnote
            )
        }
    }
}
