/*
 * Exposes top-level getters that forward to AppColors and FontStyles on every read. The game
 * screens import plain names, while the values stay defined in the theme objects.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The theme names that the game screens' pieces (the draw count buttons, the Calvoro tutorial
 * page) import from ui.theme, over the theme's colours and styles: the round icon buttons are the
 * primary colour with a white icon, grey when disabled; the tutorial's subtitle, section titles and
 * bodies are the semibold 18 and 16 and the regular 14 styles.
 */
val disabledIconColor: Color get() = AppColors.disabledIcon
val iconButtonBackground: Color get() = AppColors.primary
val subtitleTextStyle: TextStyle get() = FontStyles.textStyleK
val titleTextStyle: TextStyle get() = FontStyles.textStyleM
val bodyTextStyle: TextStyle get() = FontStyles.textStyleQ
