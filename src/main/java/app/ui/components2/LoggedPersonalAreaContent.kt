/*
 * Draws the logged-in personal area header for a collapsing toolbar, as a function object invoked
 * with a CollapsingScope and a composer. Each call reads the toolbar progress once. As progress
 * rises, the expanded block with the balance and recharge button fades out, while the column with
 * logo, menu button, greeting, last access and counter fades in. The same progress is written to
 * progressState. Two remembered derived states decide whether the expanded block is composed and
 * whether the balance row keeps its size. Nodes are emitted by hand, so every start call needs its
 * matching endGroup in the same nesting order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.components2

import app.layout2.SemanticsModifiers
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalConfiguration
import balance.BalanceViews
import buttons.PrimaryButtons
import callbacks.ClickWrapper
import checks.LayoutChecks
import app.ui.composables.ScreenComposablesKt
import coupons.CouponPrizeText
import app.ui.components.LandscapeLayout
import dividers.Dividers
import es.valrelor.juegosonce.mobile.R
import fonts.FontWeights
import formatting.NumberFormats
import graphics.Palette
import graphics.Shapes
import helpers.KeyHashUpdater
import app.lottery.ui4.CaptchaScreenUi
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.RowLayout
import layouts.Spacers
import measure.Scales
import node.NodeSetters
import app.ui.screens2.ImageResources
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import screens.BoxPadding
import app.ui.compose.SemanticsSetter
import app.sheet.ButtonComposer
import app.sheet.IconComposer
import sheet.TextComposer
import spacing.Gaps
import strings.StringResources
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import ticket.TimerHelper
import app.toolbar.CollapsingScope
import app.toolbar.CollapsingState
import app.scanner.Alignments
import app.scanner.EmptyModifier
import app.scanner.ModifierMaterializer
import app.scanner.UiModifier
import values.ResourceViews
import f2.e
import f2.g
import f2.p
import runtime.endGroup
import runtime.setFloatValue

/**
 * All reference fields are fixed at construction and read directly by invoke, so changed inputs
 * arrive only through a new instance; progressState is the one mutable holder, and invoke writes
 * into it on every pass.
 */
class LoggedPersonalAreaContent(
    @JvmField val toolbarState: CollapsingState,
    @JvmField val contentPadding: Float,
    @JvmField val rechargeBalance: Float?,
    @JvmField val totalBalance: Float?,
    @JvmField val tabs: ArrayList<*>,
    @JvmField val progressState: MutableFloatState,
    @JvmField val selectedTab: Int,
    @JvmField val onRecharge: () -> Unit,
    @JvmField val userName: String,
    onItemClick: () -> Unit,
    @JvmField val lastAccessDate: String
) : Lambda<Unit>(3), Function3<CollapsingScope, Composer, Int, Unit> {

    /**
     * The supplied callback is cast to Lambda here, so passing a function value that is not a
     * Lambda subclass fails with ClassCastException when the object is built, not when the menu is
     * clicked.
     */
    @JvmField
    val onItemClick: Lambda<*> = onItemClick as Lambda<*>

    /**
     * collapsedFraction is the toolbar progress and expandedFraction its complement, so progress
     * 0.3 gives 0.3 and 0.7. Both are read once and reused for every alpha below, so all parts
     * fade from the same value within one pass.
     */
    override fun invoke(scope: CollapsingScope, composer: Composer, changed: Int) {
        val columnAlignment = Alignments.columnAlignment
        val bottomAlignment = Alignments.bottomAlignment
        val rowAlignment = Alignments.rowAlignment
        val state = toolbarState
        val collapsedFraction = state.toolbar.progress()
        val expandedFraction = 1.0f - state.toolbar.progress()
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(503688758)
        // The derived state is created only on the first pass, while the slot still holds
        // Composer.Empty; later passes reuse the stored object, so it keeps tracking the toolbar
        // state across recompositions.
        var showBalanceRemembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (showBalanceRemembered === empty) {
            showBalanceRemembered = ComposeUtils.derivedState(TimerHelper(state, 2))
            composerImpl.updateRememberedValue(showBalanceRemembered)
        }
        // Read only in the portrait branch near the end, where a true value keeps the balance row
        // at its normal size.
        val showBalanceRow = showBalanceRemembered as State<Any?>
        composerImpl.endGroup(false)
        // Publishes the collapse progress to the shared float state on every pass, so anything
        // observing progressState follows the toolbar position.
        progressState.setFloatValue(collapsedFraction)
        val headerBackground = AppColors.headerBackground
        val modifierRoot = EmptyModifier.instance
        val rectangle = Shapes.rectangle
        // Only contentPadding in this chain comes from the caller; the colour, the shape and the
        // 1.0f value are fixed.
        val headerModifier = d_2.g(
            d_2.e(androidx.compose.foundation.a_2.a(modifierRoot, headerBackground, rectangle), 1.0f),
            contentPadding
        )

        // Header box holding the background image, the bottom strip and the toolbar content
        val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(composerImpl, headerModifier)
        val nodeFactory = NodeSetters.constructor
        // Node pattern used for every box, column and row in this method: a node is created only
        // while inserting and reused otherwise, then measure policy, locals, key hash and modifier
        // are written in that order. The node stays open until a later endGroup(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeUtils.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        ComposeUtils.setNodeValue(composerImpl, boxLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current hash, so an unchanged node skips this update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeUtils.setNodeValue(composerImpl, boxModifier, setModifier)
        // The background image is emitted first in the header box, ahead of the strip and the
        // columns.
        val backgroundPainter = ImageResources.painter(R.drawable.bg_legs, 0, composerImpl)
        val backgroundAlignment = Alignments.backgroundAlignment
        val boxScope = b_2.a
        CaptchaScreenUi.image(
            backgroundPainter,
            null,
            boxScope.a(modifierRoot, backgroundAlignment),
            null,
            Scales.backgroundScale,
            0.0f,
            composerImpl,
            24632,
            104
        )
        composerImpl.startReplaceGroup(386244980)
        // Only outside landscape does the header get the contentColor box aligned to
        // bottomAlignment; in landscape nothing is emitted in its place.
        if (!LandscapeLayout.isLandscape(composerImpl)) {
            BoxLayout.emptyBox(
                androidx.compose.foundation.a_2.a(
                    boxScope.a(d_2.g(d_2.e(modifierRoot, 1.0f), 44f), bottomAlignment),
                    Palette.contentColor,
                    rectangle
                ),
                composerImpl,
                0
            )
        }
        var hideTopRemembered = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, 386245342)
        // Same first-pass creation as the balance-row state, but TimerHelper gets 1 instead of 2;
        // its Boolean value decides whether the expanded block exists.
        if (hideTopRemembered === empty) {
            hideTopRemembered = ComposeUtils.derivedState(TimerHelper(state, 1))
            composerImpl.updateRememberedValue(hideTopRemembered)
        }
        val hideTopContent = hideTopRemembered as State<Any?>
        composerImpl.endGroup(false)
        composerImpl.startReplaceGroup(386245506)
        val topHidden = hideTopContent.value as Boolean
        // selectedTab is passed on as the count shown by both balance views and the counter text,
        // and it keys the counter's semantics lambda further down.
        val count = selectedTab
        // When the derived state reports true, the whole expanded block is skipped rather than
        // faded, so the balance view and recharge button take no space and receive no clicks.
        if (!topHidden) {
            val sidePadding = 20f
            // Alpha follows expandedFraction: fully visible at progress 0, half at 0.5, invisible
            // at 1. This is the inverse of the collapsed column further down.
            val topModifier = BoxPadding.withAlpha(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.m(modifierRoot, sidePadding, 0.0f, 2),
                    0.0f,
                    Dimens.topPadding - 6,
                    0.0f,
                    0.0f,
                    13
                ),
                expandedFraction
            )
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(composerImpl, topModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeUtils.setNodeValue(composerImpl, columnModifier, setModifier)
            composerImpl.startReplaceGroup(-1547018307)
            // Orientation comes through LocalConfiguration, and 2 is
            // Configuration.ORIENTATION_LANDSCAPE, so the first branch is the landscape layout;
            // consuming the local ties this block to configuration changes.
            val orientation = (composerImpl.consume(LocalConfiguration) as Configuration).orientation
            val balance = this.rechargeBalance
            val onRechargeClick = onRecharge
            if (orientation == 2) {
                composerImpl.startReplaceGroup(-1819542980)
                val landscapeArrangement = Arrangements.landscapeRow
                val rowModifier = d_2.e(modifierRoot, 1.0f)
                val rowPolicy = RowLayout.measurePolicy(landscapeArrangement, rowAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeUtils.setNodeValue(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeUtils.setNodeValue(composerImpl, rowMaterialized, setModifier)
                // In landscape the balance view takes its natural width and is followed by a fixed
                // gap and a button sized from 160f, with no weights involved.
                BalanceViews.balanceView(null, balance, count, 0L, composerImpl, 0, 9)
                Gaps.rowGap(sidePadding, composerImpl, 6)
                val rechargeText = StringResources.string(composerImpl, R.string.personalArea_recharge_balance)
                val buttonModifier = d_2.g(d_2.p(modifierRoot, 160f), Dimens.buttonHeight - 16)
                composerImpl.startReplaceGroup(-823590671)
                val rechargeChanged = composerImpl.changedInstance(onRechargeClick)
                var rechargeRemembered = composerImpl.rememberedValue()
                // The click wrapper is rebuilt only on first composition or when onRecharge is a
                // different instance, so the button gets the same lambda object across passes.
                if (rechargeChanged || rechargeRemembered === empty) {
                    rechargeRemembered = ClickWrapper(17, onRechargeClick)
                    composerImpl.updateRememberedValue(rechargeRemembered)
                }
                val rechargeAction = rechargeRemembered as () -> Unit
                composerImpl.endGroup(false)
                PrimaryButtons.primaryButton(buttonModifier, rechargeText, false, rechargeAction, composerImpl, 0)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1819542928)
                // Portrait adds a 15 gap above the row, matching the gap emitted after the block
                // for both orientations.
                ScreenComposablesKt.verticalGap(15, composerImpl, 6)
                val portraitArrangement = Arrangements.portraitRow
                val rowModifier = d_2.e(modifierRoot, 1.0f)
                val rowPolicy = RowLayout.measurePolicy(portraitArrangement, rowAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeUtils.setNodeValue(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeUtils.setNodeValue(composerImpl, rowMaterialized, setModifier)
                // The weight literals are positive, so this check never fails. Each weight is also
                // capped at Float.MAX_VALUE before use.
                if (!(6.0f > 0.0)) {
                    LayoutChecks.fail("invalid weight; must be greater than zero")
                }
                BalanceViews.balanceView(
                    LayoutWeightElement(if (6.0f > Float.MAX_VALUE) Float.MAX_VALUE else 6.0f, true),
                    balance,
                    count,
                    0L,
                    composerImpl,
                    0,
                    8
                )
                val rechargeText = StringResources.string(composerImpl, R.string.personalArea_recharge_balance)
                // The row weights are 6 for the balance view and 4.7 for the button. Of the width
                // left after unweighted children, the balance gets 6/10.7, about 56%, and the
                // button about 44%.
                val buttonWeight = 4.7f
                if (!(4.7f > 0.0)) {
                    LayoutChecks.fail("invalid weight; must be greater than zero")
                }
                val buttonModifier = d_2.g(
                    LayoutWeightElement(if (4.7f > Float.MAX_VALUE) Float.MAX_VALUE else buttonWeight, true),
                    Dimens.buttonHeight - 12
                )
                composerImpl.startReplaceGroup(-823589487)
                val rechargeChanged = composerImpl.changedInstance(onRechargeClick)
                var rechargeRemembered = composerImpl.rememberedValue()
                if (rechargeChanged || rechargeRemembered === empty) {
                    rechargeRemembered = ClickWrapper(18, onRechargeClick)
                    composerImpl.updateRememberedValue(rechargeRemembered)
                }
                val rechargeAction = rechargeRemembered as () -> Unit
                composerImpl.endGroup(false)
                PrimaryButtons.primaryButton(buttonModifier, rechargeText, false, rechargeAction, composerImpl, 0)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(false)
            ScreenComposablesKt.verticalGap(15, composerImpl, 6)
            composerImpl.endGroup(true)
        }
        // Closes the replace group around the visibility check whether or not the block was
        // composed, so the group nesting matches in both cases.
        composerImpl.endGroup(false)

        // Collapsed toolbar content: logo row, greeting, last access and counter
        val infoPadding = 20f
        // Alpha follows collapsedFraction, so this column is invisible when the toolbar is fully
        // expanded and opaque when fully collapsed. It is always composed, unlike the expanded
        // block.
        val infoModifier = BoxPadding.withAlpha(
            androidx.compose.foundation.layout.a_2.o(modifierRoot, infoPadding, 0.0f, 10f, 0.0f, 10),
            collapsedFraction
        )
        val infoPolicy = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composerImpl, 0)
        val infoKeyHash = composerImpl.compoundKeyHash.hashCode()
        val infoLocals = composerImpl.currentCompositionLocalMap
        val infoMaterialized = ModifierMaterializer.materialize(composerImpl, infoModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, infoPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composerImpl, infoLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
            KeyHashUpdater.update(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
        }
        ComposeUtils.setNodeValue(composerImpl, infoMaterialized, setModifier)
        val logoRowModifier = androidx.compose.foundation.layout.a_2.o(modifierRoot, 0.0f, Dimens.topPadding, 0.0f, 0.0f, 13)
        val logoRowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composerImpl, 48)
        val logoRowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val logoRowLocals = composerImpl.currentCompositionLocalMap
        val logoRowMaterialized = ModifierMaterializer.materialize(composerImpl, logoRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, logoRowPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composerImpl, logoRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != logoRowKeyHash) {
            KeyHashUpdater.update(logoRowKeyHash, composerImpl, logoRowKeyHash, setKeyHash)
        }
        ComposeUtils.setNodeValue(composerImpl, logoRowMaterialized, setModifier)
        IconComposer.icon(
            ImageResources.painter(R.drawable.ic_logo_juegosonce_white, 0, composerImpl),
            null,
            androidx.compose.foundation.a_2.g(modifierRoot, false, 2),
            Palette.iconTint,
            composerImpl,
            3512,
            0
        )
        if (!(1.0f > 0.0)) {
            LayoutChecks.fail("invalid weight; must be greater than zero")
        }
        // A weight-1 spacer takes the free width, pushing the menu button to the end of the logo
        // row.
        Spacers.spacer(composerImpl, LayoutWeightElement(1.0f, true))
        // The same tabs list is read at indices 6, 0, 1, 2 and 3, for the menu button, greeting,
        // last access text, counter and balance row.
        val modifiers = this.tabs
        val menuModifier = ScreenComposablesKt.modifierAt(6, modifiers)
        composerImpl.startReplaceGroup(1989481984)
        val menuClick = onItemClick
        val menuChanged = composerImpl.changedInstance(menuClick)
        var menuRemembered = composerImpl.rememberedValue()
        // The menu action is recreated only on first composition or when onItemClick changes
        // instance.
        if (menuChanged || menuRemembered === empty) {
            menuRemembered = ActionWrapper(6, menuClick as () -> Unit)
            composerImpl.updateRememberedValue(menuRemembered)
        }
        val menuAction = menuRemembered as () -> Unit
        composerImpl.endGroup(false)
        ButtonComposer.iconButton(menuAction, menuModifier, false, PersonalAreaComposables.menuButtonContent, composerImpl, 24576, 12)
        // Closes the logo row, so the greeting that follows is a direct child of the info column.
        composerImpl.endGroup(true)
        val greetingModifier = ScreenComposablesKt.modifierAt(0, modifiers)
        // userName is the only format argument of the greeting resource; lastAccessDate fills the
        // last-access resource the same way below.
        val greeting = StringResources.formattedString(R.string.personalArea_greeting, arrayOf<Any?>(userName), composerImpl)
        val greetingStyle = FontStyles.headline
        val textColor = Palette.contentColor
        TextComposer.text(
            greeting, greetingModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            greetingStyle, composerImpl, 384, 0, 65528
        )
        val accessRowPolicy = RowLayout.measurePolicy(
            Arrangements.spacedBy(ResourceViews.dimension(composerImpl, R.dimen.padding_medium)),
            rowAlignment,
            composerImpl,
            48
        )
        val accessRowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val accessRowLocals = composerImpl.currentCompositionLocalMap
        val accessRowMaterialized = ModifierMaterializer.materialize(composerImpl, modifierRoot)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, accessRowPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composerImpl, accessRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != accessRowKeyHash) {
            KeyHashUpdater.update(accessRowKeyHash, composerImpl, accessRowKeyHash, setKeyHash)
        }
        ComposeUtils.setNodeValue(composerImpl, accessRowMaterialized, setModifier)
        val accessModifier = ScreenComposablesKt.modifierAt(1, modifiers)
        val lastAccess = StringResources.formattedString(R.string.personalArea_last_access, arrayOf<Any?>(lastAccessDate), composerImpl)
        val bodyStyle = FontStyles.body
        TextComposer.text(
            lastAccess, accessModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            bodyStyle, composerImpl, 384, 0, 65528
        )
        Dividers.divider(
            androidx.compose.foundation.a_2.a(
                d_2.g(d_2.p(modifierRoot, 0.75f), 8f),
                AppColors.dividerColor,
                rectangle
            ),
            0L,
            0.0f,
            0.0f,
            composerImpl,
            0,
            14
        )
        val countModifier = ScreenComposablesKt.modifierAt(2, modifiers)
        composerImpl.startReplaceGroup(1989483692)
        val countChanged = composerImpl.changed(count)
        var semanticsRemembered = composerImpl.rememberedValue()
        // Recomputed whenever count changes, so the semantics attached to the counter text carry
        // the current count.
        if (countChanged || semanticsRemembered === empty) {
            semanticsRemembered = SemanticsSetter(count, 6)
            composerImpl.updateRememberedValue(semanticsRemembered)
        }
        val countSemantics = semanticsRemembered as (Any?) -> Unit
        composerImpl.endGroup(false)
        val countTextModifier = SemanticsModifiers.semantics(countModifier, false, countSemantics)
        // The visible counter is count formatted by NumberFormats and drawn with the emphasized
        // weight.
        TextComposer.text(
            NumberFormats.formatCount(count), countTextModifier, textColor, 0L, FontWeights.emphasized, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 196992, 0, 65496
        )
        // These three closes end, in order, the access row, the info column and the header box. As
        // a result the balance row below sits outside the header box and is placed directly in the
        // collapsing scope.
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)

        // In landscape the balance row collapses to zero height
        composerImpl.startReplaceGroup(-1547018307)
        val balanceRowModifier: UiModifier
        // Orientation is read again here rather than reused from the expanded block, because that
        // read happens only when the block is composed.
        if ((composerImpl.consume(LocalConfiguration) as Configuration).orientation == 2) {
            composerImpl.startReplaceGroup(-1819542980)
            composerImpl.startReplaceGroup(-462967567)
            balanceRowModifier = d_2.g(modifierRoot, 0f)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1819542928)
            composerImpl.startReplaceGroup(1960138000)
            // Portrait keeps the row at full size only while showBalanceRow is true; otherwise it
            // gets the same modifier as the landscape branch.
            balanceRowModifier = if (showBalanceRow.value as Boolean) modifierRoot else d_2.g(modifierRoot, 0f)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
        }
        composerImpl.endGroup(false)
        // The balance row stays fully transparent until progress passes 0.5, then uses the raw
        // progress. For example, 0.5 gives 0, 0.6 gives 0.6 and 1 gives 1, so the row appears with
        // a jump rather than fading in from zero.
        val balanceAlpha = if (collapsedFraction > 0.5) collapsedFraction else 0.0f
        val recharge = this.rechargeBalance
        // A null recharge or total amount shows a fixed placeholder text instead of a formatted
        // value.
        val rechargeText = if (recharge != null) CouponPrizeText.formatAmount(recharge) else "- \u20ac"
        val total = totalBalance
        val totalText = if (total != null) CouponPrizeText.formatAmount(total) else "- \u20ac"
        // Modifier order is tabs entry 3 first, then the padded and possibly zero-size modifier,
        // aligned by collapseAlign with bottomAlignment for both states, and the alpha last.
        ResourceViews.balanceRow(
            ScreenComposablesKt.modifierAt(3, modifiers).then(
                BoxPadding.withAlpha(
                    scope.collapseAlign(
                        androidx.compose.foundation.layout.a_2.o(balanceRowModifier, infoPadding, 0.0f, infoPadding, 6f, 2),
                        bottomAlignment,
                        bottomAlignment
                    ),
                    balanceAlpha
                )
            ),
            rechargeText,
            totalText,
            composerImpl,
            0
        )
    }
}
