package app.theme

/** The theme's colours (ui.theme.AppColors) under the name the Calvoro combination icons import. */
typealias ThemeColors = ui.theme.AppColors
