// Facade for androidx.compose.material3's TabPosition members under the renamer's names, as AnimatedPaddingModifier reads them
// (a tab's left edge and its width, in dp: the indicator is centred in the tab from them).
package app.lottery

import androidx.compose.material3.TabPosition

/** TabPosition.left, in dp. */
val TabPosition.leftPadding: Float
    get() = left.value

/** TabPosition.width, in dp. */
val TabPosition.rightPadding: Float
    get() = width.value
