package ui.theme

import androidx.compose.ui.graphics.Color

/** The ripple of the bottom navigation items: the brand colour. */
val NavigationRippleColor: Color = AppColors.primary
