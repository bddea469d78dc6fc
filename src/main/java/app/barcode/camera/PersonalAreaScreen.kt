/*
 * Builds the personal area screen as a CollapsingToolbarScaffold. Its toolbar is
 * CollapsingHeaderContent and its body is the caller's content. ScreenContent computes expanded
 * and collapsed header heights from orientation, display metrics and font scale. It caps the
 * toolbar at whichever height the remembered expanded state selects. Outside landscape it expands
 * the toolbar once when first composed. The shared semantics modifiers set the header's
 * accessibility traversal order.
 */
package app.barcode.camera

import accessibility.screenActions
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import display.scaledHeight
import header.rememberHeaderExpandedState
import header.statusBarHeight
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import ui.theme.AppColors
import ui.theme.Dimens

// Personal area screen: a collapsing header above the given body content.
object PersonalAreaScreen {

    // Per-element semantics modifiers for the header, indexed 0..4.
    val semanticsModifiers: List<Modifier> =
        (0..4).map { index ->
            Modifier.semantics(mergeDescendants = false) { traversalIndex = index.toFloat() }
        }

    @Composable
    fun ScreenContent(
        modifier: Modifier,
        onBackClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onRegisterClick: () -> Unit,
        bodyContent: @Composable () -> Unit,
    ) {
        // The same state is passed to the header, which reads its progress to fade between the
        // collapsed and expanded layers.
        val state = rememberCollapsingToolbarScaffoldState()
        val context = LocalContext.current
        val expandedState = rememberHeaderExpandedState(context)
        val statusBarHeight = statusBarHeight(LocalContext.current)
        val fontScale = LocalDensity.current.fontScale
        val displayMetrics = context.resources.displayMetrics

        // Landscape uses one scaled height plus the status bar for both values, so expanded and
        // collapsed are equal. Portrait scales separate expanded and collapsed dimensions and adds
        // no status bar height.
        val heights = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Pair(
                scaledHeight(displayMetrics, fontScale, Dimens.landscapeHeaderHeight) + statusBarHeight,
                scaledHeight(displayMetrics, fontScale, Dimens.landscapeHeaderHeight) + statusBarHeight,
            )
        } else {
            Pair(
                scaledHeight(displayMetrics, fontScale, Dimens.portraitExpandedHeaderHeight),
                scaledHeight(displayMetrics, fontScale, Dimens.portraitCollapsedHeaderHeight),
            )
        }
        val expandedHeight = heights.first
        val collapsedHeight = heights.second
        // When the remembered expanded state is true the toolbar may grow to the expanded height;
        // otherwise it is capped at the collapsed height.
        val toolbarHeight = if (expandedState.value) expandedHeight else collapsedHeight

        if (LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // Keyed on Unit, this runs once when the effect enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                state.toolbarState.expand()
            }
        }

        // Scrolling of the toolbar is only enabled in landscape
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

        // screenActions attaches the back, primary and secondary callbacks as semantics on the
        // whole screen. The toolbar modifier is capped at toolbarHeight.
        CollapsingToolbarScaffold(
            Modifier
                .fillMaxSize()
                .background(AppColors.screenBackground, RectangleShape)
                .semantics { screenActions(onBackClick, onPrimaryClick, onSecondaryClick) },
            state,
            ScrollStrategy.ExitUntilCollapsed,
            isLandscape,
            modifier.heightIn(max = toolbarHeight),
            false,
            false,
            EmptyAction,
            {
                CollapsingHeaderContent(
                    state,
                    statusBarHeight,
                    collapsedHeight,
                    expandedHeight,
                    onPrimaryClick,
                    onSecondaryClick,
                    expandedState,
                    onBackClick,
                    onRegisterClick,
                )
            },
        ) {
            bodyContent()
        }
    }
}
