/*
 * Adds extension properties on TextStyles, each a getter that reads its theme style on every
 * access.
 */
package theme

import androidx.compose.ui.text.TextStyle
import ui.theme.FontStyles

/*
 * The text styles that the scan result, the game title row and the tutorial pages read on
 * TextStyles: the result message in 18 regular, a row's value in 16 semibold, a tutorial's step
 * label in 14 semibold, its title in 18 semibold and its text in 16 regular.
 */
val TextStyles.resultMessage: TextStyle get() = FontStyles.textStyleL
/**
 * valueText and the two tutorial properties resolve through members of TextStyles itself, not
 * directly through FontStyles.
 */
val TextStyles.valueText: TextStyle get() = numberStyle
val TextStyles.stepLabel: TextStyle get() = FontStyles.textStyleP
val TextStyles.tutorialTitle: TextStyle get() = titleStyle
val TextStyles.tutorialBody: TextStyle get() = bodyStyle
