package rascasui

import androidx.compose.ui.unit.Dp
import ui.theme.Dimens

/** The scratch-card screen's header height in portrait (Dimens.headerHeight's portrait value). */
val headerHeight: Dp
    get() = Dimens.spacingG
