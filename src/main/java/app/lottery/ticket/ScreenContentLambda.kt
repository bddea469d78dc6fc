/*
 * Renders, as one Compose content lambda, whichever screen body caseId selects: 0 is the checkout
 * scaffold, 1 the collapsing header, 2 the query header, 3 the login sheet, 4 and 5 the
 * combination pickers, 6 the add-combination button, and any other value the camera scanner view.
 * The six untyped fields carry each case's inputs, and invoke casts them to that case's types, so
 * the slot a constructor fills and the cast in invoke must agree. The three secondary constructors
 * fix that mapping for cases 0 to 2. Every body uses the same composer protocol: an optional early
 * skip from the changed flags, values remembered against Composer.Empty and their keys, and
 * replace groups and layout nodes opened and closed in matching pairs.
 */
package app.lottery.ticket

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import bitmap.BitmapPainters
import callbacks.LayoutCallback
import callbacks.ScopedActionLambda
import callbacks.SheetActionLambda
import camera.CameraPreview
import app.checkout.purchase.CheckoutUiState
import collapsing.CollapsingToolbarScope
import collapsing.CollapsingToolbarState
import collapsing.ToolbarScaffoldScope
import collections.ImmutableItems
import app.home.ui.ComposeScreens
import app.home.ui.UiComponents
import composition.GroupHelpers
import kotlinx.coroutines.CoroutineScope
import app.game.CounterStepLambda
import device.DeviceInfo
import drawing.ImagePainter
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import calvoro.CombinationInput
import events.ModelActionLambda
import focus.FocusHandle
import font.TextWeight
import functions.ActionCallback
import functions.BoxContentFunction
import kotlin.jvm.functions.Function1
import graphics.AlignmentHolder
import graphics.BitmapImage
import graphics.ColorValues
import groups.GroupEnds
import handlers.SwitchLambda
import header.ToolbarHeaders
import highlight.HighlightDefaults
import imaging.ImageComposables
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnLayout
import layout.ConstraintsScope
import layout.ProgressBarHolder
import layout.Spacers
import listing.ListStateHolder
import lists.ListBuilders
import app.passive.ui.LoginStep
import measure.ContentScales
import modifier.Alignments
import modifier.ModifierOps
import modifier.ModifierRoot
import androidx.navigation.NavController
import app.navigation2.NavCallback
import node.NodeUpdaters
import painter.PainterComposables
import picker.CombinationPickers
import resources.StringResources
import app.navigation2.NavCallback as NavCallbackHolder
import saveable.Saveables
import scaffold.GameScaffold
import scaffold.ScreenType
import app.dispatch.ListScrollState
import scrolling.ScrollController
import app.layout2.SemanticsModifiers
import shapes.RoundedShapes
import sheet.SheetDismissLambda
import calvoro.ui2.StateSetterLambda
import calvoro.ui2.UiStateCache
import text.StyledText
import text.StyledTextBuilder
import text.TextSpanStyle
import ui.theme.AppColors
import ui.theme.Dimens
import theme.TextStyles
import toggles.ToggleLambda
import app.scanner.ScannerState
import units.ScreenDensity
import app.consent5.ActionLambda
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.Snapshots
import app.sheet.ButtonComposer
import app.sheet.ConsecutiveGamesState
import app.sheet.IconComposer
import app.sheet.SheetState
import app.sheet.Text
import f2.d
import f2.e
import f2.g
import f2.k
import runtime.end

/** Composable content lambda shared by several screens; [caseId] selects which content is emitted. */
class ScreenContentLambda(
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val holder: Any?,
    @JvmField val viewState: Any?,
    @JvmField val lambdaArg: Any?,
    @JvmField val model: Any?,
    @JvmField val caseId: Int
) : Lambda<Any>(3), BoxContentFunction {

    /**
     * Builds case 0. The argument order differs from the slot order: checkoutState goes to
     * callback, onBack to state, onContinue to holder, listState to viewState, the timer view
     * model to lambdaArg and scrollController to model. These are the exact slots case 0 casts
     * back.
     */
    constructor(
        checkoutState: CheckoutUiState,
        onBack: ActionCallback,
        listState: ListScrollState,
        productTimerViewModel: ProductTimerViewModel,
        scrollController: ScrollController,
        onContinue: Function1
    ) : this(checkoutState, onBack, onContinue, listState, productTimerViewModel, scrollController, 0)

    /**
     * Builds case 1. The slots are callback = toolbarState, state = onButtonClick, holder =
     * header, viewState = density, lambdaArg = heightState and model = titleFocus. Case 1 in
     * invoke reads them back in that layout.
     */
    constructor(
        toolbarState: CollapsingToolbarState,
        header: HeaderContent,
        density: ScreenDensity,
        heightState: MutableState<Any?>,
        onButtonClick: ActionCallback,
        titleFocus: FocusHandle
    ) : this(toolbarState, onButtonClick, header, density, heightState, titleFocus, 1)

    /**
     * Builds case 2. The slots are callback = toggleState, state = onQueryChange, holder =
     * toolbarState, viewState = queryState, lambdaArg = scope and model = gamesState. Both
     * MutableState arguments stay untyped here, and invoke casts them.
     */
    constructor(
        onQueryChange: Function1,
        toggleState: MutableState<Any?>,
        toolbarState: CollapsingToolbarState,
        queryState: MutableState<Any?>,
        scope: CoroutineScope,
        gamesState: ConsecutiveGamesState
    ) : this(toggleState, onQueryChange, toolbarState, queryState, scope, gamesState, 2)

    /**
     * p1 is the receiver scope for the selected case, composer is the active Composer, and changed
     * carries the change bit flags as a Number. Every branch returns Unit, including the early
     * skip paths.
     */
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any {
        // Shared by case 1 and the scanner case. Each call on it takes a modifier and an alignment
        // and returns the modifier used to place a child.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // rememberedValue returns this sentinel when nothing has been stored yet in the current
        // slot. Each "=== emptyValue" test below therefore means "first composition here", and the
        // value is then created and stored with updateRememberedValue.
        val emptyValue = Composer.Empty
        when (caseId) {
            0 -> {
                val onBack = state as ActionCallback
                p1 as ProgressBarHolder
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // When the change flags under mask 0x51 equal 16 and the composer reports it may
                // skip, the whole body is skipped. The previously emitted content stays in place
                // and nothing below runs.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composerRef as ComposerImpl
                // The replace group must be closed by the end(false) below before any sibling
                // content is emitted. Otherwise the composer's group stack would no longer match
                // the slot table.
                composerImpl.startReplaceGroup(-1743226198)
                // The page state is remembered with no key, so it starts at 0 on the first
                // composition and keeps its value across later recompositions of this body.
                var pageInit = composerImpl.rememberedValue()
                if (pageInit === emptyValue) {
                    pageInit = Snapshots.mutableIntStateOf(0)
                    composerImpl.updateRememberedValue(pageInit)
                }
                val selectedPage = pageInit as MutableState<Any?>
                // Closes the replace group opened just above.
                composerImpl.end(false)
                val screenType = ScreenType.CHECKOUT
                val title = StringResources.stringResource(composerImpl, R.string.checkout_title)
                val titleWithIcon = Pair(title, -1)
                val checkoutState = callback as CheckoutUiState
                val toolbarHeight = checkoutState.toolbarHeight
                // Reading selectedPage.value here subscribes this body to the state. When the body
                // lambda below changes the page, this scaffold recomposes with the new page
                // number.
                val page = (selectedPage.value as Number).toInt()
                val listState = viewState as ListScrollState
                val productTimer = lambdaArg as ProductTimerViewModel
                val scrollController = model as ScrollController
                val onContinue = holder as Function1
                // The scaffold receives the screen type, the title pair, the toolbar height from
                // checkoutState, onBack and the current page. Its body is a remembered composable
                // lambda, and the fixed key 1887952392 lets the same lambda instance be reused
                // across recompositions. The selectedPage state object is handed to the body so
                // the body can move between pages.
                GameScaffold.render(
                    null, screenType, titleWithIcon, toolbarHeight, onBack, page, false, null,
                    ComposableLambdas.rememberComposableLambda(
                        composerImpl, 1887952392,
                        CheckoutBodyLambda(listState, selectedPage, onBack, checkoutState, productTimer, scrollController, onContinue, 1)
                    ),
                    composerImpl, 100663344, 193
                )
                return Unit
            }
            1 -> {
                // This case has no skip check. The changed flags are converted but never tested,
                // so the whole header is re-emitted each time the lambda is invoked.
                p1 as CollapsingToolbarScope
                val composerRef = composer as Composer
                (changed as Number).toInt()
                val centerAlignment = Alignments.center
                val density = viewState as ScreenDensity
                val header = holder as HeaderContent
                val noInputs = arrayOfNulls<Any>(0)
                val composerImpl = composerRef as ComposerImpl
                // The progress calculator is remembered keyed on toolbarState. A different toolbar
                // state object creates a new ToolbarProgressLambda, while the same object reuses
                // the stored one.
                composerImpl.startReplaceGroup(1732514151)
                val toolbarState = callback as CollapsingToolbarState
                val toolbarChanged = composerImpl.changed(toolbarState)
                var progressInit = composerImpl.rememberedValue()
                if (toolbarChanged || progressInit === emptyValue) {
                    progressInit = ToolbarProgressLambda(toolbarState, 0)
                    composerImpl.updateRememberedValue(progressInit)
                }
                val progressCalculation = progressInit as ActionCallback
                composerImpl.end(false)
                // rememberSaveable gets an empty inputs array, so the calculator is evaluated only
                // when no saved value exists. After that the stored float is returned, even if the
                // calculator instance changes.
                val progress = (Saveables.rememberSaveable(noInputs, progressCalculation, composerImpl, 8) as Number).toFloat()
                val backgroundColor = header.backgroundColor
                val shape = AlignmentHolder.defaultShape
                val baseModifier = ModifierRoot.instance
                // The header background uses header.backgroundColor and the shape from
                // AlignmentHolder.defaultShape. The size callback below is attached on top of this
                // modifier.
                val headerModifier = androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.a_2.a(baseModifier, backgroundColor, shape), 1.0F
                    ), 2
                )
                composerImpl.startReplaceGroup(1732514449)
                val densityChanged = composerImpl.changed(density)
                val heightState = lambdaArg as MutableState<Any?>
                // The size callback is keyed on density alone. A density change builds a new
                // LayoutCallback around the same heightState, so the callback never keeps the old
                // density.
                var sizeInit = composerImpl.rememberedValue()
                if (densityChanged || sizeInit === emptyValue) {
                    sizeInit = LayoutCallback(density, heightState, 2)
                    composerImpl.updateRememberedValue(sizeInit)
                }
                val onSizeChanged = sizeInit as Function1
                composerImpl.end(false)
                val measuredModifier = androidx.compose.ui.layout.a_2.d(headerModifier, onSizeChanged)
                val onButtonClick = state as ActionCallback
                val titleFocus = model as FocusHandle
                // The outer Box aligns its children top-start. Both the decorative image and the
                // logo column are its children.
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val boxKey = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = ModifierOps.materialize(composerImpl, measuredModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                // Starts the outer layout node. During insertion the node is created from
                // nodeFactory; otherwise the existing node is reused. Measure policy, locals, key
                // hash and modifier must be applied after this call and before any child is
                // emitted, because each updateNode targets the current node. The node is closed by
                // the end(true) after the collapsed/expanded branch.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                Snapshots.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeUpdaters.setLocalMap
                Snapshots.updateNode(composerImpl, boxLocals, setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                // The composite key hash is written only when the node is new or when the stored
                // value differs from the current hash. An unchanged node skips this write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    GroupHelpers.applyCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                }
                val setModifier = NodeUpdaters.setModifier
                Snapshots.updateNode(composerImpl, boxModifier, setModifier)
                val imageRes = header.imageRes
                val highlights = header.highlights
                val buttonAlignment = header.buttonAlignment
                // The background image fills its area with ContentScales.crop and is placed
                // top-end through boxScope. Its description is empty, and clearAndSetSemantics
                // replaces its semantics with HeaderSemantics.imageSemantics.
                ImageComposables.image(
                    PainterComposables.painterResource(imageRes, 0, composerImpl), "",
                    SemanticsModifiers.clearAndSetSemantics(
                        boxScope.a(ModifierOps.layerIndex(baseModifier, -1.0F), Alignments.topEnd),
                        HeaderSemantics.imageSemantics
                    ),
                    null, ContentScales.crop, 0.0F, composerImpl, 24632, 104
                )
                composerImpl.startReplaceGroup(-1641137430)
                val progressChanged = composerImpl.changed(toolbarState.progress)
                var collapsedInit = composerImpl.rememberedValue()
                if (progressChanged || collapsedInit === emptyValue) {
                    // This value is keyed on the toolbar's live progress (the saved progress above
                    // keeps its first value), so the derived state is rebuilt whenever it changes.
                    collapsedInit = Snapshots.derivedStateOf(CollapsedStateLambda(toolbarState.progress))
                    composerImpl.updateRememberedValue(collapsedInit)
                }
                val collapsed = collapsedInit as MutableState<Any?>
                composerImpl.end(false)
                // The branch follows the derived collapsed flag. Each branch opens its own replace
                // group key, so switching between collapsed and expanded replaces the subtree
                // instead of reusing the other branch's slots.
                if (collapsed.value as Boolean) {
                    composerImpl.startReplaceGroup(-1641137272)
                    val horizontalAlignment = Alignments.centerHorizontally
                    // In the collapsed layout the column is centered on both axes and contains
                    // only the logo box. There is no title or body text in this branch.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, horizontalAlignment, composerImpl, 54)
                    val columnKey = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnModifier = ModifierOps.materialize(composerImpl, baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Snapshots.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    Snapshots.updateNode(composerImpl, columnLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        GroupHelpers.applyCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                    }
                    Snapshots.updateNode(composerImpl, columnModifier, setModifier)
                    // The logo area's top padding is Dimens.toolbarTopPadding on phones and 8f on
                    // tablets. The same choice is repeated in the expanded branch.
                    val logoArea = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.o(
                            baseModifier,
                            0.0F, if (!DeviceInfo.isTablet(composerImpl)) Dimens.toolbarTopPadding else 8f, 0.0F, 0.0F, 13
                        ), 1.0F
                    )
                    val logoPolicy = BoxLayout.measurePolicy(centerAlignment, false)
                    val logoKey = composerImpl.compoundKeyHash.hashCode()
                    val logoLocals = composerImpl.currentCompositionLocalMap()
                    val logoModifier = ModifierOps.materialize(composerImpl, logoArea)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Snapshots.updateNode(composerImpl, logoPolicy, setMeasurePolicy)
                    Snapshots.updateNode(composerImpl, logoLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != logoKey) {
                        GroupHelpers.applyCompositeKeyHash(logoKey, composerImpl, logoKey, setCompositeKeyHash)
                    }
                    Snapshots.updateNode(composerImpl, logoModifier, setModifier)
                    // Same white logo icon as the expanded branch, drawn in
                    // ColorValues.unspecified.
                    IconComposer.icon(
                        PainterComposables.painterResource(R.drawable.ic_logo_juegosonce_white, 0, composerImpl), null,
                        androidx.compose.foundation.a_2.g(baseModifier, false, 2), ColorValues.unspecified, composerImpl, 3512, 0
                    )
                    // The icon button calls onButtonClick and is placed by boxScope with
                    // header.buttonAlignment. It carries the collapsed semantics and draws
                    // HeaderButtonContent with variant 0. The expanded branch uses variant 1 and
                    // its own semantics.
                    ButtonComposer.iconButton(
                        onButtonClick,
                        androidx.compose.foundation.a_2.g(
                            SemanticsModifiers.semantics(
                                boxScope.a(baseModifier, buttonAlignment), false, HeaderSemantics.collapsedButtonSemantics
                            ), false, 3
                        ),
                        false,
                        ComposableLambdas.rememberComposableLambda(composerImpl, -410911121, HeaderButtonContent(header, 0)),
                        composerImpl, 24576, 12
                    )
                    // Closes what this branch opened: the logo box, the column and the replace
                    // group. The flags match the expanded branch's end(true), end(true),
                    // end(false) sequence, so both branches leave the composer at the same depth
                    // for the shared end(true) below.
                    GroupEnds.endGroups(composerImpl, true, true, false)
                } else {
                    composerImpl.startReplaceGroup(-1641135304)
                    // In the expanded layout the column stacks from the top with start alignment:
                    // logo box, spacer, title, spacer, then the styled body text.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val columnKey = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnModifier = ModifierOps.materialize(composerImpl, baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Snapshots.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    Snapshots.updateNode(composerImpl, columnLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        GroupHelpers.applyCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                    }
                    Snapshots.updateNode(composerImpl, columnModifier, setModifier)
                    // Unlike the collapsed branch, the logo area passes through
                    // ModifierOps.layerIndex with 1.0F. The background image passed -1.0F to the
                    // same call.
                    val logoArea = ModifierOps.layerIndex(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.o(
                                baseModifier,
                                0.0F, if (!DeviceInfo.isTablet(composerImpl)) Dimens.toolbarTopPadding else 8f, 0.0F, 0.0F, 13
                            ), 1.0F
                        ), 1.0F
                    )
                    val logoPolicy = BoxLayout.measurePolicy(centerAlignment, false)
                    val logoKey = composerImpl.compoundKeyHash.hashCode()
                    val logoLocals = composerImpl.currentCompositionLocalMap()
                    val logoModifier = ModifierOps.materialize(composerImpl, logoArea)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Snapshots.updateNode(composerImpl, logoPolicy, setMeasurePolicy)
                    Snapshots.updateNode(composerImpl, logoLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != logoKey) {
                        GroupHelpers.applyCompositeKeyHash(logoKey, composerImpl, logoKey, setCompositeKeyHash)
                    }
                    Snapshots.updateNode(composerImpl, logoModifier, setModifier)
                    IconComposer.icon(
                        PainterComposables.painterResource(R.drawable.ic_logo_juegosonce_white, 0, composerImpl), null,
                        androidx.compose.foundation.a_2.g(baseModifier, false, 2), ColorValues.unspecified, composerImpl, 3512, 0
                    )
                    ButtonComposer.iconButton(
                        onButtonClick,
                        androidx.compose.foundation.a_2.g(
                            SemanticsModifiers.semantics(
                                boxScope.a(baseModifier, buttonAlignment), false, HeaderSemantics.expandedButtonSemantics
                            ), false, 3
                        ),
                        false,
                        ComposableLambdas.rememberComposableLambda(composerImpl, 2064183928, HeaderButtonContent(header, 1)),
                        composerImpl, 24576, 12
                    )
                    // Closes the logo box before the title is emitted. As a result, the title and
                    // body become children of the column and not of the logo box.
                    composerImpl.end(true)
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.m(baseModifier, 7))
                    // 20f is reused as the title's horizontal padding, the phone spacer height
                    // under the title, and the body's bottom padding.
                    val sidePadding = 20f
                    val titleBase = androidx.compose.foundation.layout.a_2.m(baseModifier, sidePadding, 0.0F, 2)
                    val titleModifier = SemanticsModifiers.semantics(
                        SemanticsModifiers.semantics(titleBase, false, HeaderSemantics.titleSemantics),
                        false, HeaderSemantics.headingSemantics
                    )
                    val titleText = StringResources.stringResource(composerImpl, header.titleRes)
                    ComposeScreens.focusableTitle(titleModifier, TextStyles.headerTitle, ColorValues.white, titleText, titleFocus, composerImpl, 384)
                    // The spacer under the title is 20f on phones and 13f on tablets.
                    Spacers.spacer(
                        composerImpl,
                        androidx.compose.foundation.layout.d_2.m(baseModifier, if (!DeviceInfo.isTablet(composerImpl)) sidePadding else 13f)
                    )
                    // A var, because the loop below replaces it with whatever text is left after
                    // each placeholder is consumed. The final remainder is appended at the end.
                    var bodyText = StringResources.stringResource(composerImpl, header.textRes)
                    composerImpl.startReplaceGroup(-135050603)
                    // The styled text is rebuilt only when the resolved string or the highlights
                    // pair changes. Otherwise the stored StyledText is reused.
                    val bodyChanged = composerImpl.changed(bodyText) or composerImpl.changed(highlights)
                    var styledInit = composerImpl.rememberedValue()
                    if (bodyChanged || styledInit === emptyValue) {
                        // Both halves of highlights are cast to String, so a null or non-String
                        // half throws here. Only two values are ever substituted.
                        val values = listOf(highlights.first as String, highlights.second as String)
                        val highlightStyles: List<*> = HighlightDefaults.styles
                        val builder = StyledTextBuilder()
                        // Each value replaces its positional placeholder ("%1$s", "%2$s") or, failing that, a plain "%s", in bold.
                        values.forEachIndexed { index, value ->
                            val position = index + 1
                            val placeholder = "%" + position + "\$s"
                            var remainder = ""
                            if (bodyText.contains(placeholder, false)) {
                                // With limit 2 only the first occurrence is consumed. Any later
                                // occurrence of the same placeholder stays in the remainder as
                                // literal text.
                                val parts = bodyText.split(placeholder, limit = 2)
                                builder.append(parts[0])
                                val bold = TextWeight.bold
                                val styleIndex = builder.pushStyle(TextSpanStyle(fontWeight = bold))
                                // The try/finally makes the bold style pop even if append throws,
                                // so the builder's style stack stays balanced.
                                try {
                                    builder.append(value)
                                } finally {
                                    builder.pop(styleIndex)
                                }
                                if (parts.size > 1) {
                                    remainder = parts[1]
                                }
                                bodyText = remainder
                            } else if (bodyText.contains("%s", false)) {
                                val parts = bodyText.split("%s", limit = 2)
                                builder.append(parts[0])
                                val bold = TextWeight.bold
                                val styleIndex = builder.pushStyle(TextSpanStyle(fontWeight = bold))
                                try {
                                    builder.append(value)
                                } finally {
                                    builder.pop(styleIndex)
                                }
                                if (parts.size > 1) {
                                    remainder = parts[1]
                                }
                                bodyText = remainder
                            }
                        }
                        // Appends whatever follows the last consumed placeholder, or the whole
                        // string if nothing was replaced.
                        builder.append(bodyText)
                        styledInit = builder.build()
                        composerImpl.updateRememberedValue(styledInit)
                    }
                    val styledBody = styledInit as StyledText
                    composerImpl.end(false)
                    // The Android Context is read from the composition and handed, together with
                    // header, to the ActionLambda that is attached to the body text.
                    val context = composerImpl.consume(LocalContext) as Context
                    val bodyModifier = androidx.compose.foundation.a_2.d(
                        15, null,
                        SemanticsModifiers.semantics(
                            androidx.compose.foundation.layout.a_2.o(titleBase, 0.0F, 0.0F, 0.0F, sidePadding, 7),
                            false, HeaderSemantics.bodySemantics
                        ),
                        ActionLambda(1, context, header), false
                    )
                    val bodyStyle = TextStyles.headerBody
                    // Draws the styled body in white with TextStyles.headerBody. The bold spans
                    // come from the builder above.
                    Text.annotatedText(
                        styledBody, bodyModifier, ColorValues.white, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        bodyStyle, composerImpl, 384, 0, 131064
                    )
                    // This closes the column node, and the following end(false) closes the
                    // expanded replace group. Together they mirror the collapsed branch's
                    // endGroups call.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
                // Closes the outer Box node started before the branch. It must come after the
                // branch's own groups are closed.
                composerImpl.end(true)
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 0.0F, 3))
                return Unit
            }
            2 -> {
                p1 as ToolbarScaffoldScope
                val composerRef = composer as Composer
                (changed as Number).toInt()
                // Reading the query state's value subscribes this body, so each new query string
                // recomposes the header.
                val query = (viewState as MutableState<Any?>).value as String
                val scope = lambdaArg as CoroutineScope
                val gamesState = model as ConsecutiveGamesState
                // The dismiss action is a new SheetDismissLambda on every composition and is not
                // remembered. The toggle below is remembered keyed on toggleState.
                val onDismiss = SheetDismissLambda(10, gamesState, scope)
                val onQueryChange = state as Function1
                val composerImpl = composerRef as ComposerImpl
                composerImpl.startReplaceGroup(-378874336)
                val toggleState = callback as MutableState<Any?>
                val toggleChanged = composerImpl.changed(toggleState)
                var toggleInit = composerImpl.rememberedValue()
                if (toggleChanged || toggleInit === emptyValue) {
                    toggleInit = ToggleLambda(toggleState, 3)
                    composerImpl.updateRememberedValue(toggleInit)
                }
                val onToggle = toggleInit as ActionCallback
                composerImpl.end(false)
                // holder is cast to CollapsingToolbarState here; the case 2 constructor fills that
                // slot with toolbarState.
                ToolbarHeaders.collapsingHeader(
                    query, onDismiss, onQueryChange, onToggle, null, holder as CollapsingToolbarState, composerImpl, 0
                )
                return Unit
            }
            3 -> {
                p1 as ColumnContentScope
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The login sheet is emitted only while the step in holder equals LoginStep.LOGIN.
                // For any other step this body emits nothing.
                if ((holder as MutableState<Any?>).value as LoginStep == LoginStep.LOGIN) {
                    val navCallback = callback as NavCallback
                    val gamesState = state as ConsecutiveGamesState
                    val navController = viewState as NavController
                    // NavCallbackHolder is an import alias of NavCallback. The register action
                    // (discriminator 27) and the last argument (discriminator 28) are both built
                    // around the same navController.
                    val onRegister = NavCallbackHolder(navController, 27)
                    val passiveModel = lambdaArg as PassiveViewModel
                    val scope = model as CoroutineScope
                    // The sheet receives navCallback, gamesState, the register action, a
                    // SheetActionLambda built from the passive view model, scope and gamesState,
                    // and the second navigation action.
                    PainterComposables.loginSheet(
                        navCallback, null, false, gamesState, onRegister,
                        SheetActionLambda(passiveModel, scope, gamesState, 17), NavCallbackHolder(navController, 28),
                        composerRef, 4096, 6
                    )
                }
                return Unit
            }
            4 -> {
                p1 as ColumnContentScope
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // All of this case's inputs are cast before the skip check, so a slot holding the
                // wrong type throws even on a skipped pass.
                val calvoroModel = model as MultiCalvoroViewModel
                val scope = lambdaArg as CoroutineScope
                val gamesState = state as ConsecutiveGamesState
                val uiState: MutableState<Any?> = viewState as MutableState<Any?>
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A value of 0 in holder shows the single-combination picker. Any other number
                // shows the combination list built from the current selections.
                if (((holder as MutableState<Any?>).value as Number).toInt() == 0) {
                    val composerImpl = composerRef as ComposerImpl
                    composerImpl.startReplaceGroup(-897911374)
                    // Both number lists come from the ticket in the UiStateCache held by uiState.
                    // Reading uiState.value here also subscribes this body to later cache updates.
                    CombinationPickers.singleCombination(
                        (uiState.value as UiStateCache).ticket.numbers, (uiState.value as UiStateCache).ticket.euroNumbers,
                        ScopedActionLambda(scope, 29, calvoroModel, gamesState), SheetDismissLambda(14, gamesState, scope),
                        callback as FocusHandle, gamesState.isExpanded(), composerImpl, 24576
                    )
                    composerImpl.end(false)
                } else {
                    val composerImpl = composerRef as ComposerImpl
                    composerImpl.startReplaceGroup(-897910745)
                    // This inner group holds only the remembered list. It is closed before
                    // combinationList, and the outer group is closed after it.
                    composerImpl.startReplaceGroup(-897910701)
                    // The list is rebuilt when either selection changes. Otherwise the same
                    // immutable list instance is passed again.
                    val selectionChanged = composerImpl.changed((uiState.value as UiStateCache).ticket.numberSelection) or
                        composerImpl.changed((uiState.value as UiStateCache).ticket.euroNumberSelection)
                    var combinationsInit = composerImpl.rememberedValue()
                    if (selectionChanged || combinationsInit === emptyValue) {
                        val numberSelection = (uiState.value as UiStateCache).ticket.numberSelection
                        val euroNumberSelection = (uiState.value as UiStateCache).ticket.euroNumberSelection
                        // The list always has exactly one CombinationInput, pairing the current
                        // number selection with the euro-number selection.
                        combinationsInit = ImageComposables.toImmutableList(
                            ListBuilders.singleItemList(CombinationInput(numberSelection, euroNumberSelection)) as Iterable<*>
                        )
                        composerImpl.updateRememberedValue(combinationsInit)
                    }
                    val combinations = combinationsInit as ImmutableItems
                    composerImpl.end(false)
                    // The list starts at selected index 0 and uses the sheet state from
                    // gamesState. Its actions are SheetDismissLambda variant 15 and a
                    // ModelActionLambda built around the calvoro view model.
                    CombinationPickers.combinationList(
                        combinations, 0, gamesState.sheetState(), false, 1, 10, 5,
                        SheetDismissLambda(15, gamesState, scope),
                        ModelActionLambda(calvoroModel, 13, scope, gamesState), composerImpl, 115043384
                    )
                    composerImpl.end(false)
                }
                return Unit
            }
            5 -> {
                p1 as ColumnContentScope
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val gamesState = callback as ConsecutiveGamesState
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A true value in holder shows the selectable list; false shows the text element
                // in the else branch. Each branch has its own group key.
                if ((holder as MutableState<Any?>).value as Boolean) {
                    val composerImpl = composerRef as ComposerImpl
                    composerImpl.startReplaceGroup(401653207)
                    val sheetState: SheetState = gamesState.sheetState()
                    // The selected index is read from viewState on each composition, so a change
                    // to that state recomposes this list with the new index.
                    val selectedIndex = ((viewState as MutableState<Any?>).value as Number).toInt()
                    val combinations = state as ImmutableItems
                    val scope = lambdaArg as CoroutineScope
                    val onDismiss = SheetDismissLambda(18, gamesState, scope)
                    val onSelect = model as Function1
                    // Unlike case 4, the selection callback comes from model as a Function1 and is
                    // wrapped by ModelActionLambda variant 17 together with scope and gamesState.
                    CombinationPickers.combinationList(
                        combinations, selectedIndex, sheetState, true, 5, 5, 2, onDismiss,
                        ModelActionLambda(onSelect, 17, scope, gamesState), composerImpl, 115043336
                    )
                    composerImpl.end(false)
                } else {
                    val composerImpl = composerRef as ComposerImpl
                    composerImpl.startReplaceGroup(401654304)
                    Text.plainText(
                        "", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 6, 0, 131070
                    )
                    composerImpl.end(false)
                }
                return Unit
            }
            6 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val formatArgs = arrayOfNulls<Any>(1)
                // The button label counts from one past the current size. For example, 3 stored
                // combinations format the string with 4.
                val nextNumber = (callback as ImmutableItems).size + 1
                formatArgs[0] = nextNumber
                val title = StringResources.formattedStringResource(R.string.lottery_calvoro_addCombination, formatArgs, composerRef)
                val contentDescription = StringResources.stringResource(composerRef, R.string.add_combination)
                val onAdd = state as Function1
                // The same callback slot is cast again. combinations and the size read above
                // therefore refer to the same ImmutableItems object.
                val combinations = callback as ImmutableItems
                val scope = holder as CoroutineScope
                val uiState = viewState as MutableState<Any?>
                val entries = lambdaArg as Map<*, *>
                val listState = model as ListStateHolder
                // CounterStepLambda captures nextNumber as computed in this composition, along
                // with onAdd, the list, scope, uiState, entries and listState. A tap uses the
                // count from the last composition.
                UiComponents.addButton(
                    title, null, contentDescription,
                    CounterStepLambda(onAdd, combinations, scope, uiState, entries, nextNumber, listState),
                    composerRef, 0
                )
                return Unit
            }
            else -> {
                val constraintsScope = p1 as ConstraintsScope
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val bitmapState = callback as MutableState<Any?>
                // When the low flags under 0xe are 0, the composer compares constraintsScope
                // itself and ORs in 4 if it changed or 2 if not. For example, changedFlags 16 with
                // an unchanged scope gives 18.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composerRef as ComposerImpl).changed(constraintsScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // For example, dirty 18 masked with 0x5b is still 18, so a skipping composer drops
                // the whole body. A changed scope gives 20, which does not match, so the body
                // runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val bitmap = bitmapState.value as Bitmap?
                val composerImpl = composerRef as ComposerImpl
                // Stays null unless a bitmap was drawn. The camera, frame and disclaimer below run
                // only when no image was shown.
                var imageShown: Unit? = null
                composerImpl.startReplaceGroup(-991878106)
                if (bitmap != null) {
                    val imageBitmap = BitmapImage(bitmap)
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                    val centerAlignment = Alignments.center
                    // The painter is remembered against the wrapped image and rebuilt only when
                    // the composer reports imageBitmap as changed.
                    val imageChanged = composerImpl.changed(imageBitmap)
                    var painterInit = composerImpl.rememberedValue()
                    if (imageChanged || painterInit === emptyValue) {
                        painterInit = BitmapPainters.createPainter(imageBitmap, 1)
                        composerImpl.updateRememberedValue(painterInit)
                    }
                    // The captured bitmap fills the area, centered and cropped, at full alpha.
                    ImageComposables.image(
                        painterInit as ImagePainter, null, fillModifier, centerAlignment, ContentScales.crop, 1.0F,
                        composerImpl, 25008, 0
                    )
                    imageShown = Unit
                }
                composerImpl.end(false)
                if (imageShown == null) {
                    val scannerState: MutableState<Any?> = state as MutableState<Any?>
                    val scrollController = holder as ScrollController
                    val scope = viewState as CoroutineScope
                    val errorState: MutableState<Any?> = lambdaArg as MutableState<Any?>
                    val focusHandle = model as FocusHandle
                    // The frame size is one third of the value returned by the constraints scope's
                    // b(). For example, 900 gives 300.
                    val frameSize = (constraintsScope as androidx.compose.foundation.layout.c_2).b() * 0.33333334F
                    // The camera view is enabled exactly when the scanner state is not paused.
                    val cameraEnabled = !(scannerState.value as ScannerState).paused
                    val onClose = SwitchLambda(17, scrollController, scope)
                    composerImpl.startReplaceGroup(1340495448)
                    var bitmapSetterInit = composerImpl.rememberedValue()
                    // The setter is remembered with no key, so cameraView receives the same
                    // StateSetterLambda instance on every recomposition. It is built around
                    // bitmapState, the state whose non-null value sends this body into the image
                    // branch.
                    if (bitmapSetterInit === emptyValue) {
                        bitmapSetterInit = StateSetterLambda(bitmapState, 10)
                        composerImpl.updateRememberedValue(bitmapSetterInit)
                    }
                    val onBitmap = bitmapSetterInit as Function1
                    composerImpl.end(false)
                    CameraPreview.cameraView(cameraEnabled, onClose, onBitmap, composerImpl, 384)
                    composerImpl.startReplaceGroup(-991876931)
                    // The paused flag is read again here. A paused scanner keeps the camera view
                    // in composition but omits the scanner frame.
                    val paused = (scannerState.value as ScannerState).paused
                    val baseModifier = ModifierRoot.instance
                    if (!paused) {
                        PainterComposables.scannerFrame(frameSize, boxScope.a(baseModifier, Alignments.topCenter), composerImpl, 0)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-991876685)
                    // The disclaimer box is emitted only while the error state holds no message.
                    if ((errorState.value as String?) == null) {
                        val disclaimerBase = boxScope.a(baseModifier, Alignments.bottomCenter)
                        // Bottom padding is Dimens.tabletBottomPadding on tablets and
                        // Dimens.bottomPadding otherwise. Dimens.horizontalPadding is used on both
                        // sides and again as the text's inner padding.
                        val bottomPadding = if (DeviceInfo.isTablet(composerImpl)) Dimens.tabletBottomPadding else Dimens.bottomPadding
                        val sidePadding = Dimens.horizontalPadding
                        val disclaimerArea = androidx.compose.foundation.layout.a_2.o(
                            disclaimerBase, sidePadding, 0.0F, sidePadding, bottomPadding, 2
                        )
                        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                        val boxKey = composerImpl.compoundKeyHash.hashCode()
                        val boxLocals = composerImpl.currentCompositionLocalMap()
                        val boxModifier = ModifierOps.materialize(composerImpl, disclaimerArea)
                        val nodeFactory = NodeUpdaters.nodeFactory
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Snapshots.updateNode(composerImpl, boxPolicy, NodeUpdaters.setMeasurePolicy)
                        Snapshots.updateNode(composerImpl, boxLocals, NodeUpdaters.setLocalMap)
                        val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                            GroupHelpers.applyCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                        }
                        Snapshots.updateNode(composerImpl, boxModifier, NodeUpdaters.setModifier)
                        // The disclaimer text gets a rounded background in
                        // AppColors.disclaimerBackground with Dimens.cornerRadius, inner padding,
                        // and focusHandle, so focus can be moved to it.
                        val textModifier = androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.focus.a_2.a(
                                androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.a_2.a(
                                        baseModifier, AppColors.disclaimerBackground, RoundedShapes.rounded(Dimens.cornerRadius)
                                    ), sidePadding
                                ), focusHandle
                            ), false, 3
                        )
                        val disclaimerStyle = TextStyles.disclaimer
                        val disclaimerColor = AppColors.disclaimerText
                        Text.plainText(
                            StringResources.stringResource(composerImpl, R.string.scanner_camera_disclamer), textModifier,
                            disclaimerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, disclaimerStyle,
                            composerImpl, 0, 0, 65528
                        )
                        // Closes the disclaimer Box node. The following end(false) closes the
                        // replace group that wraps the error check; it runs whether or not the box
                        // was emitted.
                        composerImpl.end(true)
                    }
                    composerImpl.end(false)
                }
                return Unit
            }
        }
    }
}
