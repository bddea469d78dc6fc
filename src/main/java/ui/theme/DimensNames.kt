/*
 * Adds named Dp getters to the Dimens object as extension properties. Each getter reads a lettered
 * entry on every access, so it always follows Dimens's values; only playButtonWidth carries its
 * own literal.
 */
package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The spacing and size names that the recharge sheet, the purchase result and the lotteries section
 * read on Dimens, over its values: the spacing steps 5, 10, 15, 20 and 30, the sheet's top offset
 * and content padding, the lottery icon box and the play button.
 */
val Dimens.spacingXSmall: Dp get() = spacingF
val Dimens.spacingSmall: Dp get() = spacingE
val Dimens.spacingMedium: Dp get() = spacingD
val Dimens.spacingLarge: Dp get() = spacingC
val Dimens.spacingXLarge: Dp get() = spacingB
val Dimens.sheetTopOffset: Dp get() = spacingA
val Dimens.contentTopPadding: Dp get() = spacingB
val Dimens.iconBoxSize: Dp get() = spacingN
val Dimens.iconCornerRadius: Dp get() = spacingU
val Dimens.playButtonHeight: Dp get() = spacingP
val Dimens.playButtonWidth: Dp get() = 90.dp

/* The screen edge padding of the scan result's message and the corner radius of elevated cards. */
val Dimens.screenPadding: Dp get() = paddingHorizontal
val Dimens.cardCornerRadius: Dp get() = spacingE
