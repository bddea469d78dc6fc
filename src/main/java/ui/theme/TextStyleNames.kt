package ui.theme

import androidx.compose.ui.text.TextStyle

/** The medium text style under the top-level name the result items import. */
val textStyleM: TextStyle get() = FontStyles.textStyleM
