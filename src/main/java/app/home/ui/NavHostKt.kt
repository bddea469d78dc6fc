/*
 * Sets up the home screen's navigation shell. It builds a fixed list of five bottom tabs, a
 * remembered context state, a tab spacing pair and a welcome-dialog flag. These go to MainScaffold
 * inside AppTheme, together with the caller's controller, route, selection and callbacks.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation2.PersonalAreaActions
import app.callbacks3.ClickAction
import app.callbacks3.SelectAction
import o4.Spacing
import app.util3.rememberContextState

val DefaultSpacing = 28.dp
val DefaultIconSize = 32.dp

@Composable
fun NavHost(
    navController: NavHostController,
    modifier: Modifier,
    actions: PersonalAreaActions,
    selectedTab: Int,
    showTitle: Boolean,
    route: String,
    onSelect: SelectAction,
    onClick: ClickAction,
    showBadge: Boolean
) {
    // The list is rebuilt on each recomposition, and its order is the order MainScaffold receives.
    val items = listOf<BottomTab>(
        BottomTab.HOME,
        BottomTab.JUEGOS,
        BottomTab.VELNOLIO_DESTACADOS,
        BottomTab.RESULTADOS,
        BottomTab.CART
    )
    val contextState = rememberContextState(LocalContext.current)
    val tabSpacing = Pair(Spacing(10), Spacing(0))
    // Starts false on first composition and keeps its value across recompositions. MainScaffold
    // gets the state itself, so it can change it.
    val showWelcomeDialog = remember { mutableStateOf(false) }

    AppTheme {
        // Arguments are positional, so they must stay in MainScaffold's parameter order.
        MainScaffold(
            modifier,
            navController,
            items,
            showWelcomeDialog,
            route,
            showTitle,
            tabSpacing,
            contextState,
            onSelect,
            actions,
            onClick,
            showBadge,
            selectedTab,
        )
    }
}
