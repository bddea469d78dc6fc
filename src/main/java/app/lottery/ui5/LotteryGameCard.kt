/*
 * Draws one lottery game card in Compose. An outer box holds a nested box built from
 * backgroundColor and cardHeight; that nested box contains a second box, the game image and a
 * label row. The outer box also holds a text column with the subtitle and the amount. Every layout
 * node is emitted by the same sequence: start a reusable node, create or reuse it, then set the
 * measure policy, composition locals, compound key hash and modifier. The closing calls at the end
 * must balance these opens.
 */
package app.lottery.ui5

import app.adjust.callbacks.ComposeCompat
import app.dispatch.ColumnLayout
import app.dispatch.ComposeUtils
import app.dispatch.LayoutBoxLayout
import app.dispatch.MeasurePolicy
import app.dispatch3.ComposerNodeFactories
import app.graphics.Colors
import app.graphics.Shapes
import app.image.Painters
import app.imaging.Images
import app.keys.CompositeKeyHash
import app.math.FloatMath
import app.platform.ThemeColors
import app.res.viewInComposeIfNeeded
import androidx.compose.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.RuntimeHelpers
import app.shape.RoundedCorners
import app.sheet.Text
import app.strings.trFeature
import app.tasks.ModifierHelpers
import app.ui.AlignmentDefaults
import app.ui.Directory
import app.ui.ModifierMaterializer
import androidx.compose.ui.unit.Density
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import f2.e
import f2.g
import f2.k
import f2.p
import runtime.end

/**
 * isFirstRow decides on which side of the image the icon padding goes. isComingSoon drives the
 * fade, the label color and the extra label text. backgroundColor is passed as a Long into the
 * card area's modifier.
 */
class LotteryGameCard(
    val isFirstRow: Boolean,
    val isComingSoon: Boolean,
    val backgroundColor: Long,
    val gameName: String,
    val subtitle: String,
    val amountText: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(obj: Composer, i: Int) {
        val composer = obj as ComposerImpl
        // Skips the whole card when the change flags report nothing new and the composer allows
        // skipping. For example, i = 2 gives 2 and 0xb = 2, so it skips. i = 3 gives 3, so the
        // card recomposes.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Screen density, used to scale the card and amount heights
        val density = (composer.consume(ThemeColors.localDensity) as Density).densityValue()
        // Each conditional dimension read sits in its own replace group, so the branch taken keeps
        // a stable slot across recompositions.
        composer.startReplaceGroup(2098448740)
        // First-row cards put the icon padding as top and base spacing as bottom; other rows swap
        // the two. Both values feed the modifier chain around the image further down.
        val top = if (isFirstRow) viewInComposeIfNeeded.dimensionResource(composer, R.dimen.lottery_game_icon_padding) else Dimens.baseSpacing
        composer.end(false)
        composer.startReplaceGroup(2098448880)
        val bottom = if (isFirstRow) Dimens.baseSpacing else viewInComposeIfNeeded.dimensionResource(composer, R.dimen.lottery_game_icon_padding)
        composer.end(false)
        // Coming-soon cards get 0.5, others 1.0. The value goes through ModifierHelpers.alpha into
        // the modifier set on the outer box.
        val alpha = if (isComingSoon) 0.5f else 1.0f
        val weight = ModifierHelpers.alpha(Directory.INSTANCE, alpha)
        val constraintLayout = ComposeUtils.boxMeasurePolicy(AlignmentDefaults.topStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val compositeKeyHash = composer.currentCompositionLocalMap()
        val modifiedModifier = ModifierMaterializer.materialize(composer, weight)
        val constructor = ComposerNodeFactories.constructor
        // Creates a node with ComposerNodeFactories.constructor only while inserting; on
        // recomposition the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.set(composer, constraintLayout, ComposerNodeFactories.setMeasurePolicy)
        RuntimeHelpers.set(composer, compositeKeyHash, ComposerNodeFactories.setCompositionLocalMap)
        // The compound key hash is written only on first insertion or when the remembered value
        // differs. Unchanged recompositions therefore skip this update.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            CompositeKeyHash.update(hashCode, composer, hashCode, ComposerNodeFactories.setCompositeKeyHash)
        }
        RuntimeHelpers.set(composer, modifiedModifier, ComposerNodeFactories.setModifier)
        val columnModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.a(Directory.INSTANCE, backgroundColor, Shapes.rectangle), 1.0f)
        // The card area's height is cardHeight passed through FloatMath.adjustToDensity with the
        // current density.
        val heightModifier = androidx.compose.foundation.layout.d_2.g(columnModifier, FloatMath.adjustToDensity(density, cardHeight))
        val middleVertAlignment = AlignmentDefaults.topCenter
        val columnArrangement = androidx.compose.foundation.layout.b_2.a
        val columnLayout = columnArrangement.a(heightModifier, middleVertAlignment)
        val centerVertAlignment = AlignmentDefaults.bottomEnd
        // This box policy aligns the card area's children to the bottom end.
        val verticalLayout = ComposeUtils.boxMeasurePolicy(centerVertAlignment, false)
        val layoutHelper = composer.compoundKeyHash.hashCode()
        val linkModifier = composer.currentCompositionLocalMap()
        val finalModifier = ModifierMaterializer.materialize(composer, columnLayout)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.set(composer, verticalLayout, ComposerNodeFactories.setMeasurePolicy)
        RuntimeHelpers.set(composer, linkModifier, ComposerNodeFactories.setCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != layoutHelper) {
            CompositeKeyHash.update(layoutHelper, composer, layoutHelper, ComposerNodeFactories.setCompositeKeyHash)
        }
        RuntimeHelpers.set(composer, finalModifier, ComposerNodeFactories.setModifier)
        val boxModifier = androidx.compose.foundation.layout.d_2.e(Directory.INSTANCE, 1.0f)
        val boxHeightModifier = androidx.compose.foundation.layout.d_2.g(boxModifier, 88f)
        val boxArrangement = centerVertAlignment
        val boxLayout = columnArrangement.a(boxHeightModifier, boxArrangement)
        val gradient = Colors.white
        ComposeUtils.box(androidx.compose.foundation.a_2.a(boxLayout, gradient, Shapes.rectangle), composer, 0)
        val square = androidx.compose.foundation.layout.d_2.p(Directory.INSTANCE, 128f)
        val paddingModifier = columnArrangement.a(androidx.compose.foundation.layout.d_2.g(square, 80f), AlignmentDefaults.center)
        val modifierWithPadding = androidx.compose.foundation.layout.a_2.o(paddingModifier, 0.0f, top, 0.0f, bottom, 5)
        // The painter comes from Painters.rememberPainter with gameName. top and bottom from above
        // reach the image through modifierWithPadding.
        Images.image(Painters.rememberPainter(gameName, composer), null, modifierWithPadding, null, null, 0.0f, composer, 48, 120)
        val contentInsetModifier = columnArrangement.a(Directory.INSTANCE, AlignmentDefaults.topStart)
        val paddedContentModifier = androidx.compose.foundation.layout.a_2.k(contentInsetModifier, 10f)
        // Coming-soon cards use comingSoonLabelBackground for the label, others use
        // labelBackground. Either way the corners are rounded at 15 percent.
        val gradientEnd = if (isComingSoon) AppColors.comingSoonLabelBackground else AppColors.labelBackground
        val rounded = androidx.compose.foundation.a_2.a(paddedContentModifier, gradientEnd, RoundedCorners.ofPercent(15))
        // The label row centers its children horizontally and vertically.
        val wrapContentHeight = LayoutBoxLayout.rowMeasurePolicy(MeasurePolicy.center, AlignmentDefaults.centerVertically, composer, 54)
        val flowHash = composer.compoundKeyHash.hashCode()
        val flowCompositeKey = composer.currentCompositionLocalMap()
        val flowModifier = ModifierMaterializer.materialize(composer, rounded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.set(composer, wrapContentHeight, ComposerNodeFactories.setMeasurePolicy)
        RuntimeHelpers.set(composer, flowCompositeKey, ComposerNodeFactories.setCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != flowHash) {
            CompositeKeyHash.update(flowHash, composer, flowHash, ComposerNodeFactories.setCompositeKeyHash)
        }
        RuntimeHelpers.set(composer, flowModifier, ComposerNodeFactories.setModifier)
        // The coming-soon text sits in its own replace group. Toggling isComingSoon therefore adds
        // or removes only that text, without shifting the slots of the nodes after it.
        composer.startReplaceGroup(-1769344919)
        if (isComingSoon) {
            val weightedModifier = ModifierHelpers.alpha(androidx.compose.foundation.layout.a_2.k(Directory.INSTANCE, 5f), 1.0f)
            Text.render(trFeature.stringResource(composer, R.string.feed_lottery_comingSoon), weightedModifier, gradient, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.comingSoonStyle, composer, 432, 1572864, 65528)
        }
        ComposeCompat.endGroups(composer, false, true, true)
        // The text column is anchored bottom start. Its height is the lottery_game_amount_height
        // dimension, scaled by the same density as the card height.
        val textColumnModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(columnArrangement.a(Directory.INSTANCE, AlignmentDefaults.bottomStart), 1.0f), FloatMath.adjustToDensity(density, viewInComposeIfNeeded.dimensionResource(composer, R.dimen.lottery_game_amount_height))), gradient, Shapes.rectangle)
        // The column stacks the subtitle, then the amount, from the top, aligned to the start.
        val positionedModifier = ColumnLayout.columnMeasurePolicy(MeasurePolicy.top, AlignmentDefaults.start, composer, 0)
        val constraintsHash = composer.compoundKeyHash.hashCode()
        val constraintsCompositeKey = composer.currentCompositionLocalMap()
        val resolvedModifier = ModifierMaterializer.materialize(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.set(composer, positionedModifier, ComposerNodeFactories.setMeasurePolicy)
        RuntimeHelpers.set(composer, constraintsCompositeKey, ComposerNodeFactories.setCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != constraintsHash) {
            CompositeKeyHash.update(constraintsHash, composer, constraintsHash, ComposerNodeFactories.setCompositeKeyHash)
        }
        RuntimeHelpers.set(composer, resolvedModifier, ComposerNodeFactories.setModifier)
        val subtitleModifier = androidx.compose.foundation.layout.a_2.o(Directory.INSTANCE, 12f, 0.0f, 0.0f, 0.0f, 14)
        Text.render(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.subtitleStyle, composer, 48, 1572864, 65532)
        val amountModifier = androidx.compose.foundation.layout.a_2.o(Directory.INSTANCE, 12f, 0.0f, 1f, 10f, 2)
        val textColor = AppColors.amountColor
        // Only the amount passes an explicit color here, AppColors.amountColor; the subtitle
        // passes 0L in that position.
        Text.render(amountText, amountModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.amountStyle, composer, 384, 1572864, 65528)
        // These two closes, together with endGroups above, must balance every node and group
        // opened in this method. Adding or removing a node needs a matching change here.
        composer.end(true)
        composer.end(true)
    }
}
