/*
 * Turns a base Modifier into a screen-shape-aware one inside composition. The variant picks one of
 * seven rules, and horizontalPadding supplies the dp amount. Most rules read the
 * LocalConfiguration orientation and return either a landscape or a portrait modifier. Rule 5
 * instead reads the screen width to centre content. Every branch opens and closes replaceable
 * groups in matched pairs before returning, so the group nesting stays balanced whichever branch
 * runs.
 */
package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.layout.Alignments
import app.layout.isWideScreen
import kotlin.jvm.internal.Lambda
import ui.theme.Dimens
import f2.g

/**
 * horizontalPadding is a plain Float read as dp. Variants 1 to 4 and the default use it as top
 * padding, and variant 5 uses it as the width of the centred content.
 */
class ResponsiveModifierFactory(
    @JvmField val horizontalPadding: Float,
    @JvmField val variant: Int
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    /**
     * p1 is the incoming modifier, p2 the Composer and p3 the changed flags, which no branch
     * reads. Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and any other value takes the
     * portrait branch.
     */
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        when (variant) {
            0 -> {
                p2.startReplaceableGroup(498659528)
                // Landscape passes p1 and horizontalPadding plus Dimens.landscapeExtraSpace to
                // d_2.g. Portrait makes the same call with a fixed 104 dp. Example:
                // horizontalPadding 16 gives 16 dp plus the extra space.
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(1022063921)
                    val landscapeModifier = androidx.compose.foundation.layout.d_2.g(
                        p1, horizontalPadding.dp + Dimens.landscapeExtraSpace
                    )
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(-801123342)
                    val portraitModifier = androidx.compose.foundation.layout.d_2.g(p1, 104.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    portraitModifier
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
            1 -> {
                p2.startReplaceableGroup(498659528)
                // Landscape aligns p1 to Alignments.landscapeAnchor through b_2.a.a, then adds
                // horizontalPadding as top padding. Portrait ignores horizontalPadding and applies
                // 46 dp top and 15 dp end padding.
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(-1795776279)
                    val landscapeModifier = androidx.compose.foundation.layout.b_2.a
                        .a(p1, Alignments.landscapeAnchor)
                        .padding(top = horizontalPadding.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(-323497686)
                    val portraitModifier = p1.padding(top = 46.dp, end = 15.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    portraitModifier
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
            2 -> {
                p2.startReplaceableGroup(498659528)
                // Landscape adds horizontalPadding as top padding after the d_2.g call with the
                // summed value. Portrait passes Dimens.portraitHeaderHeight to d_2.g.
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(-1734419275)
                    val landscapeModifier = androidx.compose.foundation.layout.d_2.g(
                        p1, horizontalPadding.dp + Dimens.landscapeExtraSpace
                    ).padding(top = horizontalPadding.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(1672510484)
                    val portraitModifier = androidx.compose.foundation.layout.d_2.g(p1, Dimens.portraitHeaderHeight)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    portraitModifier
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
            3 -> {
                p2.startReplaceableGroup(498659528)
                // Builds the same modifiers as variant 2, under its own inner group keys.
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(-437768830)
                    val landscapeModifier = androidx.compose.foundation.layout.d_2.g(
                        p1, horizontalPadding.dp + Dimens.landscapeExtraSpace
                    ).padding(top = horizontalPadding.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(569153859)
                    val portraitModifier = androidx.compose.foundation.layout.d_2.g(p1, Dimens.portraitHeaderHeight)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    portraitModifier
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
            4 -> {
                p2.startReplaceableGroup(498659528)
                // Landscape adds only horizontalPadding as top padding.
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(-1290502516)
                    val landscapeModifier = p1.padding(top = horizontalPadding.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(1669091051)
                    // Portrait returns p1 unchanged but still opens and closes its two groups, so
                    // both branches leave the same nesting.
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    p1
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
            5 -> {
                p2.startReplaceableGroup(-1779859670)
                p2.startReplaceableGroup(-1170165136)
                // screenWidthDp is read inside its own group and converted to Float for the
                // arithmetic below.
                val screenWidth = p2.consume(LocalConfiguration).screenWidthDp.toFloat()
                p2.endReplaceableGroup()
                // Side padding that centers content of the given width, never below the minimum
                val sidePadding = (screenWidth - horizontalPadding) / 2
                // Only wide screens get side padding. Example: screenWidthDp 900 and
                // horizontalPadding 600 give (900 - 600) / 2 = 150 dp per side. With screenWidthDp
                // 620 the result is 10 dp, and any result not above Dimens.minSidePadding,
                // negative included, is replaced by that minimum.
                val paddedModifier = if (isWideScreen(p2)) {
                    val minPadding = Dimens.minSidePadding
                    p1.padding(horizontal = if (sidePadding.dp <= minPadding) minPadding else sidePadding.dp)
                } else {
                    p1
                }
                val resultModifier = p1.then(paddedModifier)
                p2.endReplaceableGroup()
                return resultModifier
            }
            else -> {
                // Used for any other variant: landscape gets horizontalPadding as top padding, and
                // portrait gets Dimens.portraitTopPadding.
                p2.startReplaceableGroup(498659528)
                val resultModifier = if (p2.consume(LocalConfiguration).orientation == 2) {
                    p2.startReplaceableGroup(-423137291)
                    p2.startReplaceableGroup(-1114364487)
                    val landscapeModifier = p1.padding(top = horizontalPadding.dp)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    landscapeModifier
                } else {
                    p2.startReplaceableGroup(-423137234)
                    p2.startReplaceableGroup(-185204392)
                    val portraitModifier = p1.padding(top = Dimens.portraitTopPadding)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    portraitModifier
                }
                p2.endReplaceableGroup()
                return resultModifier
            }
        }
    }
}
