/*
 * Thin composables the lottery screens build on: a modal bottom sheet that hands its four
 * arguments straight to Material's ModalBottomSheetLayout, a tappable rounded information banner,
 * and an effect that makes both system bars white with dark icons. None of them keeps state of its
 * own. The sheet's visibility lives in the ModalBottomSheetState that the caller creates and
 * remembers, so the sheet is opened or hidden through that state and not through this code.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.SystemUiEffect
import es.valrelor.juegosonce.mobile.R
import theme.AppTypography
import ui.theme.AppColors

// The parts of the lottery screens (app/lottery/ui2/LotteryScreens.kt) under the components name.

/** A screen with a modal bottom sheet over it: the sheet's content, its state and shape, and the screen. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalBottomSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    content: @Composable () -> Unit
) {
    // The layout reads and animates sheetState itself, and draws the sheet above content with a
    // scrim over it while the state is not hidden.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = content
    )
}

/** The results screen's information banner; a tap calls [onClick]. */
@Composable
fun InfoBanner(modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here: background comes before clickable, so the ripple is drawn over
    // the rounded fill, and padding comes last, so the tap area covers the whole banner, padding
    // included.
    Box(
        modifier = modifier
            .background(AppColors.surface, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = stringResource(R.string.home_banner_play), style = AppTypography.body)
    }
}

/** The screens' white status bar with dark icons. */
@Composable
fun StatusBarColor() {
    // Both bars are white, so dark icons are needed for the bar icons to stay visible.
    SystemUiEffect(statusBarColor = Color.White, navBarColor = Color.White, darkIcons = true)
}
