/*
 * Holds the Kotlin-side spacing scale as Dp values in one object. The lettered entries form the
 * base scale, and the named entries below pick from it for headers, buttons, the tutorial overlay,
 * the pager and cards. An entry written as another entry's name copies it, so a chain moves
 * together. The header height is given twice, once for a caller holding a Composer and once as a
 * composable, and both choose between spacingH and spacingG from the configuration's orientation.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's dimensions as Dp, as the Kotlin screens read them (Dimens.java holds the same values
 * as the floats that Dp compiles to, which Kotlin callers cannot take as Dp). Several later names
 * alias earlier ones, as there.
 */
object Dimens {
    val spacingA: Dp = 60.dp
    val spacingB: Dp = 30.dp
    val spacingC: Dp = 20.dp
    val spacingD: Dp = 15.dp
    val spacingE: Dp = 10.dp
    val spacingF: Dp = 5.dp
    val spacingG: Dp = 75.dp
    val spacingH: Dp = 52.dp
    val spacingI: Dp = 104.dp
    val spacingJ: Dp = 180.dp
    val spacingK: Dp = 244.dp
    val spacingL: Dp = 130.dp
    val spacingM: Dp = 49.dp
    val spacingN: Dp = 56.dp
    val spacingO: Dp = 156.dp
    val spacingP: Dp = 42.dp
    val spacingQ: Dp = 0.dp
    val spacingR: Dp = 24.dp
    val spacingS: Dp = 150.dp
    val spacingT: Dp = 48.dp
    val spacingU: Dp = 8.dp
    val spacingV: Dp = 6.dp
    val spacingW: Dp = 250.dp
    val spacingX: Dp = 102.dp
    val spacingY: Dp = 260.dp
    /**
     * spacingZ, spacingAH and spacingAM all resolve to spacingU's 8, and ButtonCornerRadius and
     * the iconCornerRadius extension read it too, so changing that 8 resizes all of them.
     */
    val spacingZ: Dp = spacingU
    val spacingAA: Dp = 50.dp
    val spacingAB: Dp = 18.dp
    val spacingAC: Dp = spacingAB
    val spacingAD: Dp = 26.dp
    val spacingAE: Dp = spacingB
    val spacingAF: Dp = 16.dp
    val spacingAG: Dp = spacingA
    val spacingAH: Dp = spacingZ
    val spacingAI: Dp = 34.dp
    val spacingAJ: Dp = 90.dp
    val spacingAK: Dp = 55.dp
    val spacingAL: Dp = spacingAA
    val spacingAM: Dp = spacingAH
    val spacingAN: Dp = 220.dp
    val spacingAO: Dp = 190.dp
    val spacingAP: Dp = spacingD
    /**
     * spacingAQ resolves to spacingAJ's 90. The playButtonWidth extension writes its own 90.dp
     * literal and follows neither.
     */
    val spacingAQ: Dp = spacingAJ

    /** The header's height: spacingH, 52, in landscape (orientation 2), spacingG, 75, otherwise. */
    @OptIn(InternalComposeApi::class)
    fun responsiveHeight(composer: Composer): Dp =
        if (composer.consume(LocalConfiguration).orientation == 2) spacingH else spacingG

    /** The header's height for the current orientation (responsiveHeight). */
    @Composable
    fun headerHeight(): Dp = if (LocalConfiguration.current.orientation == 2) spacingH else spacingG

    /** Screen content's side padding and the large and small paddings around blocks. */
    val paddingHorizontal: Dp = spacingC
    val paddingLarge: Dp = spacingC
    val paddingSmall: Dp = spacingE

    /** Buttons (48 high, corners of 8, icons of 24), cards and the spacing around them. */
    val ButtonHeight: Dp = spacingT
    val ButtonCornerRadius: Dp = spacingU
    val IconSize: Dp = spacingR
    val Spacing: Dp = spacingE
    val HorizontalPadding: Dp = spacingC
    val BottomPadding: Dp = spacingC
    val TopPadding: Dp = spacingE
    val CardElevation: Dp = spacingQ

    /** The tutorial overlay's side inset, its arrow's wider inset, its card's and its own height. */
    val tutorialHorizontalPadding: Dp = spacingC
    val tutorialArrowPaddingLarge: Dp = spacingA
    val tutorialCardHeight: Dp = spacingJ
    val tutorialOverlayHeight: Dp = spacingY

    /** The pager's start offset while it shows its first page (the spacing of the screen's edges). */
    val pagerOffset: Dp = spacingC

    /** The padding inside the feed's cards (the social card). */
    val contentPadding: Dp = spacingAF
}
