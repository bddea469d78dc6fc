/*
 * Builds the personal area's body by wrapping the routed content in a sheet renderer. The sheet
 * gets the header data from the state, plus the close and recharge callbacks. Every callback and
 * the shared countdown state also go to RouteContent, which draws inside the sheet's content slot.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sheet.SheetRenderer

@Composable
fun PersonalAreaBodyContent(
    state: UiState,
    onCloseClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onWeeklyClick: () -> Unit,
    onNativeRechargeClick: () -> Unit,
    onCountdownClick: () -> Unit,
    onMenuClick: () -> Unit,
    countdownFormatted: MutableState<Int>,
    onRefresh: () -> Unit
) {
    // A missing countdown reaches the sheet as 0, while balance and weekly reload are passed on
    // still nullable.
    SheetRenderer(
        onCloseClick = onCloseClick,
        countdown = state.countdown ?: 0,
        name = state.name,
        balance = state.balance,
        weeklyReload = state.weeklyReload,
        lastLogin = state.lastLogin,
        onRechargeClick = onRechargeClick
    ) {
        // onRechargeClick is handed to both the sheet and the routed content.
        RouteContent(
            state = state,
            onRechargeClick = onRechargeClick,
            onBackClick = onBackClick,
            onLoginClick = onLoginClick,
            onLogoutClick = onLogoutClick,
            onWeeklyClick = onWeeklyClick,
            onNativeRechargeClick = onNativeRechargeClick,
            onCountdownClick = onCountdownClick,
            onMenuClick = onMenuClick,
            countdownFormatted = countdownFormatted,
            onRefresh = onRefresh
        )
    }
}
