/*
 * Supplies the composable bodies for several screens through one three-argument invoke: an
 * email-sent recovery screen, two bottom sheets, a treatment picker, two how-to-play tutorial
 * layouts and the home screen content. The variant field picks the branch. The other three fields
 * carry that branch's inputs, and each branch casts them to the types it expects, so the
 * constructor arguments must line up with the variant. The second invoke argument is the Composer
 * and the third an integer of change flags; the first is only read by variants 4 and 5 and the
 * fallback, as a constraints scope or content padding. Every branch first decides whether it may
 * skip. It then emits each column by hand in a fixed order: start a reusable node, create or reuse
 * it, write measure policy, locals, key hash and modifier, emit children, and end the group.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.dispatch.ReferenceInvoke
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.pageIndicator
import com.google.accompanist.pager.Pager
import com.google.accompanist.pager.PagerState
import compat.ComposeCompat
import app.ui.composables.ScreenComposablesKt
import composelambda.ComposableLambdas
import app.home.ui.UiComponents
import content.ContentComposables
import kotlinx.coroutines.CoroutineScope
import device.DeviceUtils
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import app.callbacks.StringBuilderExtensions
import forgotpass.DispatchLambda
import app.contacts.ForgottenPassContactLambda
import graphics.Shapes
import graphics.ThemeColors
import home.screen.HomeScreenActionsLambda
import home.screen.HomeScreenViewParams
import home.screen.HomeViewModelCallback
import kotlin.jvm.internal.Lambda
import passive.game.content.LaunchAwaitAndResetAction
import layout.Arrangements
import layout.ColumnLayoutScope
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.ContentPadding
import layout.Spacers
import app.lottery.ui3.JalnoViaUtils
import app.sheet.ConsecutiveGamesState
import material.ProgressIndicators
import app.sheet.Text
import nodes.NodeOperations
import app.callbacks3.ReceiverFunction1
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import scrolling.ScrollModifiers
import semantics.ModifierCompanion
import sheetactions.HideSheetAction
import sheetactions.TreatmentClickAction
import sheets.FlowUtils
import ui.compose.ActionWrapper
import shared.ContextAction
import app.ui.compose.DelegatingAction
import shared.NavigationIntro
import shared.SheetAction
import shared.StateContentLambda
import app.ui.compose.StateSetter
import textformat.TextAlignment
import ui.theme.AppColors
import ui.theme.FontStyles
import treatments.TreatmentOptions
import app.lottery.ui.PagerPageContent
import app.lottery.tutorial.TutorialContent
import app.scanner.AlignmentDefaults
import app.scanner.ModifierHelpers
import app.scanner.ModifierRoot
import runtime.endGroup

/**
 * Composable content lambdas for several screens; [variant] selects which one runs.
 */
class ScreenContentLambda(subject: Any?, variant: Int, related: Any?, extra: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 email-sent screen, 1 and 2 bottom sheets, 3 treatment
     * picker, 4 tutorial from TutorialContent, 5 home content, and any other value (including
     * negatives) the tutorial built from a plain page list.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Main input of the branch: EmailSentState for 0, ConsecutiveGamesState for 1 to 3,
     * LaunchAwaitAndResetAction for 4, HomeScreenViewParams for 5, and the close callback for the
     * fallback.
     */
    @JvmField
    val subject: Any? = subject

    /**
     * Third input: Context for 0, ForgottenPassViewModel for 1, CoroutineScope for 2, the
     * selected-treatment MutableState for 3, TutorialContent for 4, the selection MutableState for
     * 5, and the page List for the fallback.
     */
    @JvmField
    val extra: Any? = extra

    /**
     * Second input: resend callback for 0, CoroutineScope for 1 and 3, the action callback for 2,
     * PagerState for 4 and the fallback, and the search-text MutableState for 5.
     */
    @JvmField
    val related: Any? = related

    /**
     * Builds variant 2. The arguments are reordered on the way through, so onAction lands in
     * related and scope in extra, which is exactly where branch 2 reads them; passing them the
     * other way would fail the casts.
     */
    constructor(sheetState: ConsecutiveGamesState, scope: CoroutineScope, onAction: Function0<*>) :
        this(sheetState, 2, onAction, scope)

    /**
     * Builds variant 0 with onResend stored in related and context in extra, matching the casts in
     * branch 0.
     */
    constructor(state: EmailSentState, onResend: Function0<*>, context: Context) :
        this(state, 0, onResend, context)

    /**
     * p2 must be a Composer and p3 a Number in every branch; any input of the wrong type fails
     * with ClassCastException at the branch's cast, and a missing input that is cast to a non-null
     * type fails the same way.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips the body when the flags masked with 0x51 equal 16 and the composer is
                // skipping, so the previous output is kept. Example: flags 16 gives 16 and may
                // skip; flags 17 gives 17 and always composes.
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The scroll modifier goes on the outermost column, so header, spacer and
                    // buttons scroll together as one block when the screen is too short for them.
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        SizeKt.FillWholeMaxSize,
                        ScrollModifiers.rememberScrollState(0, 1, composer),
                        true
                    )
                    val state = subject as EmailSentState
                    val onResend = related as Function0<*>
                    val context = extra as Context
                    val top = Arrangements.top
                    val start = AlignmentDefaults.start
                    // Outer column node
                    val outerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // Hash, locals and materialized modifier are captured before startReusableNode
                    // so they belong to this position in the composition; every column below
                    // repeats this capture in the same order.
                    val outerHash = composerImpl.compoundKeyHash.hashCode()
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerModifier = ModifierHelpers.materialize(composer, scrollModifier)
                    val nodeFactory = NodeOperations.constructor
                    // On first composition (inserting) a node is built from nodeFactory, otherwise
                    // the node already at this slot is reused; either way its properties are then
                    // written in place, so calls between startReusableNode and the matching
                    // endGroup must stay in this order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    ComposeUtils.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                    val setLocalValues = NodeOperations.setLocalValues
                    ComposeUtils.setNodeValue(composer, outerLocals, setLocalValues)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs, so an unchanged hash costs no write on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        ComposeCompat.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
                    }
                    val setModifier = NodeOperations.setModifier
                    ComposeUtils.setNodeValue(composer, outerModifier, setModifier)
                    // The same 20 serves as the header's side padding, the buttons column padding
                    // and the spinner's bottom padding, so changing it moves all three together.
                    val horizontalPadding = 20f
                    val root = ModifierRoot.INSTANCE
                    // Header column node
                    val headerModifier = PaddingKt.padding(root, horizontalPadding, 30f, horizontalPadding, 0.0f, 8)
                    // Header column holds the title, a 10 gap, the illustration and the animated
                    // error; it reuses nodeFactory and the setters captured for the outer column.
                    val headerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val headerHash = composerImpl.compoundKeyHash.hashCode()
                    val headerLocals = composerImpl.currentCompositionLocalMap
                    val headerMaterialized = ModifierHelpers.materialize(composer, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, headerPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, headerLocals, setLocalValues)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                        ComposeCompat.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, headerMaterialized, setModifier)
                    // The title carries the semantics from ScreenSemantics.titleProperties, merged
                    // into a plain modifier rather than the padded header modifier.
                    val titleModifier = ModifierCompanion.semantics(root, false, ScreenSemantics.titleProperties)
                    Text.render(
                        UiKit.stringResource(composer, R.string.recoverPassword_emailSent_title), titleModifier, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.title, composer, 0, 0, 65532
                    )
                    ScreenComposablesKt.verticalSpace(10, composer, 6)
                    CaptchaScreenUi.illustration(composer, 0)
                    // Both values are read once per composition: error drives the
                    // AnimatedVisibility below, and isLoading chooses between the spinner and the
                    // button column further down.
                    val error = state.error
                    val isLoading = state.isLoading
                    // The error content is visible only while state.error is non-null; its body is
                    // StateContentLambda built from the same state, wrapped by
                    // ComposableLambdas.remember with a fixed key.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        error != null, null, null, null, null,
                        ComposableLambdas.remember(composer, 1371600804, StateContentLambda(state, 1)),
                        composer, 1572870, 30
                    )
                    // Ends the header column before the spacer, so the spacer and the buttons
                    // become children of the outer column rather than the header.
                    composerImpl.endGroup(true)
                    // Small screens get a fixed 40 gap; otherwise a weight-1 spacer takes the
                    // leftover height and pushes the buttons toward the bottom. Each side has its
                    // own replace group key so switching between them replaces content instead of
                    // mixing slots.
                    if (DeviceUtils.isSmallScreen(composer)) {
                        composerImpl.startReplaceGroup(-1895912816)
                        ScreenComposablesKt.verticalSpace(40, composer, 6)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-1895912751)
                        Spacers.spacer(composer, ColumnLayoutScope.weight(root, 1.0f))
                        composerImpl.endGroup(false)
                    }
                    // Buttons column node
                    val buttonsModifier = PaddingKt.padding(root, horizontalPadding, 0.0f, 2)
                    // Buttons column keeps the top start arrangement of the others; only its
                    // padding differs, 20 with the trailing argument 2.
                    val buttonsPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val buttonsHash = composerImpl.compoundKeyHash.hashCode()
                    val buttonsLocals = composerImpl.currentCompositionLocalMap
                    val buttonsMaterialized = ModifierHelpers.materialize(composer, buttonsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, buttonsPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, buttonsLocals, setLocalValues)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsHash) {
                        ComposeCompat.updateCompositeKeyHash(buttonsHash, composerImpl, buttonsHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, buttonsMaterialized, setModifier)
                    // The spinner block and the button block each sit in their own replace group,
                    // so each conditional keeps a stable slot whether or not it emits anything.
                    composerImpl.startReplaceGroup(-2091864904)
                    // While loading only a circular indicator is emitted, with 20 applied as one
                    // of its padding values; no buttons exist in this state.
                    if (isLoading) {
                        ProgressIndicators.circular(
                            PaddingKt.padding(root, 0.0f, 0.0f, 0.0f, horizontalPadding, 7), 0L, 0.0f, 0L,
                            0, composer, 6, 30
                        )
                    }
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-1895912418)
                    // Buttons exist only when not loading; they get a nested column that is closed
                    // by the endGroup(true) inside this if, before the outer nodes are finished.
                    if (!isLoading) {
                        val actionsPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                        val actionsHash = composerImpl.compoundKeyHash.hashCode()
                        val actionsLocals = composerImpl.currentCompositionLocalMap
                        val actionsMaterialized = ModifierHelpers.materialize(composer, root)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.setNodeValue(composer, actionsPolicy, setMeasurePolicy)
                        ComposeUtils.setNodeValue(composer, actionsLocals, setLocalValues)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != actionsHash) {
                            ComposeCompat.updateCompositeKeyHash(actionsHash, composerImpl, actionsHash, setKeyHash)
                        }
                        ComposeUtils.setNodeValue(composer, actionsMaterialized, setModifier)
                        // The go-to-mail button needs no remembering here; its click action is a
                        // fresh ContextAction holding the Context, rebuilt on each composition of
                        // this block.
                        UiComponents.button(
                            null, UiKit.stringResource(composer, R.string.recoverPassword_button_goToMail), 0L, 0L,
                            false, null, null, 0L, false, false, ContextAction(context, 6), composer, 0, 0, 1021
                        )
                        val resendText = UiKit.stringResource(composer, R.string.recoverPassword_button_sendMailAgain)
                        val resendBackground = ThemeColors.outlineButtonBackground
                        val resendContent = AppColors.primary
                        composerImpl.startReplaceGroup(-829618419)
                        // The wrapper is rebuilt only when onResend is a different instance or
                        // nothing is remembered yet, so recompositions with the same callback hand
                        // the button the same ActionWrapper.
                        val actionChanged = composerImpl.changedInstance(onResend)
                        var resendAction = composerImpl.rememberedValue()
                        if (actionChanged || resendAction === Composer.Empty) {
                            resendAction = ActionWrapper(11, onResend)
                            composerImpl.updateRememberedValue(resendAction)
                        }
                        val onResendClick = resendAction as Function0<*>
                        composerImpl.endGroup(false)
                        // Outlined style: the outline background with primary content colour,
                        // unlike the first button which keeps its defaults.
                        UiComponents.button(
                            null, resendText, resendBackground, resendContent, false, null, null, 0L, false, false,
                            onResendClick, composer, 384, 0, 1009
                        )
                        composerImpl.endGroup(true)
                    }
                    // At this point the buttons column and the outer column are still open; the
                    // header and actions columns were already closed by their own endGroup(true)
                    // calls.
                    StringBuilderExtensions.endNodes(composerImpl, false, true, true)
                }
            }
            // Options sheet for the forgotten-password flow: hideSheet closes it through the
            // scope, and two ForgottenPassContactLambda instances bound to the same view model
            // with indexes 0 and 1 are passed as its two option callbacks.
            1 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val coroutineScope = related as CoroutineScope
                    val sheetState = subject as ConsecutiveGamesState
                    // HideSheetAction gets index 5 here, 7 in the action sheet and 9 in the
                    // treatment picker; each branch builds its own instance per composition.
                    val hideSheet = HideSheetAction(5, sheetState, coroutineScope)
                    val viewModel = extra as ForgottenPassViewModel
                    FlowUtils.optionsSheet(
                        hideSheet, ForgottenPassContactLambda(viewModel, 0), ForgottenPassContactLambda(viewModel, 1),
                        sheetState, null, composer, 4096, 16
                    )
                }
            }
            // Action sheet: SheetAction receives sheet state, scope and onAction together, while
            // hideSheet uses the same state and scope.
            2 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val coroutineScope = extra as CoroutineScope
                    val sheetState = subject as ConsecutiveGamesState
                    val hideSheet = HideSheetAction(7, sheetState, coroutineScope)
                    val onAction = related as Function0<*>
                    FlowUtils.actionSheet(
                        hideSheet, SheetAction(sheetState, coroutineScope, onAction), sheetState, composer, 512
                    )
                }
            }
            // Unlike the other branches, related and subject are cast before the skip test, so a
            // wrong input type fails even when composition would be skipped.
            3 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val coroutineScope = related as CoroutineScope
                val sheetState = subject as ConsecutiveGamesState
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fullWidth = SizeKt.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f)
                    // Nothing is emitted while the sheet is hidden. While it is visible a back
                    // handler is registered that runs HideSheetAction with index 9 on the same
                    // state and scope.
                    if (sheetState.isVisible()) {
                        ContentComposables.backHandler(
                            false, HideSheetAction(9, sheetState, coroutineScope), composer, 0, 1
                        )
                        // Rows are spaced 6 apart inside a full-width column given padding 15 and
                        // 40; fullWidth is also reused for the title and every row.
                        val spacing = Arrangements.spacedBy(6f)
                        val paddedModifier = PaddingKt.padding(fullWidth, 15f, 40f)
                        val selectedTreatment = extra as MutableState<*>
                        val policy = ColumnPolicies.measurePolicy(spacing, AlignmentDefaults.start, composer, 6)
                        val composerImpl = composer as ComposerImpl
                        val keyHash = composerImpl.compoundKeyHash.hashCode()
                        val localValues = composerImpl.currentCompositionLocalMap
                        val materialized = ModifierHelpers.materialize(composer, paddedModifier)
                        val nodeFactory = NodeOperations.constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.setNodeValue(composer, policy, NodeOperations.setMeasurePolicy)
                        ComposeUtils.setNodeValue(composer, localValues, NodeOperations.setLocalValues)
                        val setKeyHash = NodeOperations.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeCompat.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        ComposeUtils.setNodeValue(composer, materialized, NodeOperations.setModifier)
                        // The title is centred through TextAlignment(3) and spans the full width
                        // like the rows below it.
                        val treatmentTitle = UiKit.stringResource(composer, R.string.commons_treatment)
                        val titleStyle = FontStyles.body
                        Text.render(
                            treatmentTitle, fullWidth, 0L, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                            0, 0, null, titleStyle, composer, 48, 0, 65020
                        )
                        // A replace group wraps the loop so the rows keep their slots together
                        // between recompositions.
                        composerImpl.startReplaceGroup(-1088559096)
                        var index = 0
                        var position = 0
                        // Exactly two rows are emitted, from TreatmentOptions.labels[0] and [1];
                        // labels needs at least two entries or indexing throws. position always
                        // equals index and tells TreatmentClickAction which row was tapped, so the
                        // second row passes 1.
                        while (index < 2) {
                            val label = TreatmentOptions.labels[index]
                            val labelStyle = FontStyles.body
                            Text.render(
                                label,
                                BackgroundKt.clickable(
                                    15, null, fullWidth,
                                    TreatmentClickAction(position, coroutineScope, selectedTreatment, sheetState), false
                                ),
                                0L, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 0, 0, 65020
                            )
                            index++
                            position++
                        }
                        // The first endGroup closes the loop's replace group and the second closes
                        // the column node, in that order.
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(true)
                    }
                }
            }
            4 -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val closeTarget = subject as LaunchAwaitAndResetAction
                // When the caller left the scope bits (0xe) unset they are filled from
                // composer.changed(scope): 4 if it changed, 2 if not. Example: flags 16 with an
                // unchanged scope becomes dirty 18.
                val dirty = if ((flags and 0xe) == 0) {
                    flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    flags
                }
                // Skips when dirty masked with 0x5b is 18. Example: dirty 18 gives 18 and skips if
                // the composer is skipping; dirty 20 (scope changed) gives 16 and composes.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val root = ModifierRoot.INSTANCE
                    // The column fills the width and has its height capped at the box's maxHeight,
                    // so it never grows past the space measured by the enclosing
                    // BoxWithConstraints.
                    val screenModifier = BackgroundKt.background(
                        SizeKt.heightIn(
                            SizeKt.fillMaxWidth(root, 1.0f), 0.0f,
                            (scope as BoxWithConstraintsScopeImpl).getMaxHeight(), 1
                        ),
                        ThemeColors.screenBackground, Shapes.rectangle
                    )
                    val sidePadding = 25f
                    val paddedModifier = PaddingKt.padding(screenModifier, sidePadding, 15f, sidePadding, 0.0f, 8)
                    val centerHorizontally = AlignmentDefaults.centerHorizontally
                    val pagerState = related as PagerState
                    val tutorial = extra as TutorialContent
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localValues = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierHelpers.materialize(composer, paddedModifier)
                    val nodeFactory = NodeOperations.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, policy, NodeOperations.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, localValues, NodeOperations.setLocalValues)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeCompat.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, materialized, NodeOperations.setModifier)
                    // Small screens get a 1 spacer here instead of 8; the same rule is applied
                    // again below the progress bar.
                    Spacers.spacer(composer, SizeKt.height(root, if (DeviceUtils.isSmallScreen(composer)) 1f else 8f))
                    UiComponents.header(null, composer, 0, 1)
                    val gap = 8f
                    Spacers.spacer(composer, SizeKt.height(root, gap))
                    val howToPlay = UiKit.stringResource(composer, R.string.lottery_tutorial_howToPlay)
                    val headerStyle = FontStyles.sectionTitle
                    Text.render(
                        howToPlay, PaddingKt.padding(root, 0.0f, gap, 1), 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65532
                    )
                    val currentPage = pagerState.currentPage
                    // Maps the first four pages to quarters: page 0 gives 0.25, page 1 0.5, page 3
                    // 1.0. Any other page, such as a fifth, gives 0, so the bar only fills
                    // correctly for up to four pages.
                    val progress = when (currentPage) {
                        0 -> 0.25f
                        1 -> 0.5f
                        2 -> 0.75f
                        3 -> 1.0f
                        else -> 0.0f
                    }
                    val progressColor = AppColors.primary
                    val trackColor = AppColors.track
                    // The bar is 18 high and full width, with the 8 gap applied as padding.
                    ProgressIndicators.linear(
                        progress,
                        PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(root, 1.0f), 18f), 0.0f, gap, 1),
                        progressColor, trackColor, composer, 48
                    )
                    Spacers.spacer(composer, SizeKt.height(root, if (DeviceUtils.isSmallScreen(composer)) 1f else gap))
                    // Pager and page indicator split the remaining column height by weight: 0.93
                    // and 0.07 normally, 0.63 and 0.1 on small screens.
                    val pagerModifier = ColumnLayoutScope.weight(
                        SizeKt.fillMaxWidth(root, 1.0f),
                        if (!DeviceUtils.isSmallScreen(composer)) 0.93f else 0.63f
                    )
                    // Page count comes from tutorial.pages(), and each page is drawn by
                    // PagerPageContent(tutorial, 0) wrapped by ComposableLambdas.remember.
                    Pager.HorizontalPager_7SJ_wSw(
                        tutorial.pages().size, pagerModifier, pagerState, false, 0.0f, null, null, null, null,
                        false, ComposableLambdas.remember(composer, -1467563484, PagerPageContent(tutorial, 0)),
                        composer, 0, 6, 1016
                    )
                    // pages() is called again here; the indicator count matches the pager only
                    // while it returns the same size both times.
                    val pageCount = tutorial.pages().size
                    val selectedPage = pagerState.currentPage
                    val activeColor = AppColors.activeIndicator
                    val inactiveColor = AppColors.inactiveIndicator
                    // The indicator is centred horizontally through HorizontalAlignElement and
                    // highlights pagerState.currentPage in the active colour.
                    CaptchaScreenUi.pageIndicator(
                        PaddingKt.padding(
                            ColumnLayoutScope.weight(root, if (!DeviceUtils.isSmallScreen(composer)) 0.07f else 0.1f),
                            0.0f, gap, 1
                        ).then(HorizontalAlignElement(centerHorizontally)),
                        pageCount, selectedPage, activeColor, inactiveColor, composer, 0
                    )
                    // Ends the column before the close button, so the button is emitted after it
                    // as a sibling aligned top end in the enclosing box, with 10 applied as one of
                    // its padding values.
                    composerImpl.endGroup(true)
                    val topEnd = AlignmentDefaults.topEnd
                    val closeModifier = PaddingKt.padding(
                        BoxScopeInstance.INSTANCE.align(root, topEnd), 0.0f, 10f, 0.0f, 0.0f, 13
                    )
                    // onClose is rebuilt only when closeTarget is a different instance or nothing
                    // is remembered; otherwise the stored DispatchLambda is reused, so the button
                    // sees a stable callback.
                    composerImpl.startReplaceGroup(-1769063207)
                    val targetChanged = composerImpl.changedInstance(closeTarget)
                    var onClose = composerImpl.rememberedValue()
                    if (targetChanged || onClose === Composer.Empty) {
                        onClose = DispatchLambda(closeTarget, 23)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Function0<*>
                    composerImpl.endGroup(false)
                    UiKit.closeButton(closeModifier, false, closeAction, composer, 0, 2)
                }
            }
            // Home content: padding is the first invoke argument and, unlike the other branches,
            // params.navigation is read before the skip test.
            5 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                val params = subject as HomeScreenViewParams
                val navigation = params.navigation
                // Fills the padding bits from composer.changed(padding) the same way the tutorial
                // branches do with their scope: 4 if changed, 2 if not.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val uiState = params.uiState
                    val data = params.data
                    // Reading value here subscribes this body to the state, so a new search text
                    // recomposes it; the value must be a non-null String or the cast throws.
                    val searchText = (related as MutableState<*>).value as String
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(839216175)
                    val selectionState = extra as MutableState<*>
                    // The setter is created only when nothing is remembered, so the first
                    // StateSetter stored for this slot is kept on later compositions.
                    var rememberedSetter = composerImpl.rememberedValue()
                    if (rememberedSetter === Composer.Empty) {
                        rememberedSetter = StateSetter(selectionState, 20)
                        composerImpl.updateRememberedValue(rememberedSetter)
                    }
                    val onValueChange = rememberedSetter as Function1<*, *>
                    composerImpl.endGroup(false)
                    // A reference to setUserNotFirstTime bound to params.viewModel; it reaches the
                    // screen only through NavigationIntro, together with showIntro and the
                    // navigation-icon setter.
                    val setNotFirstTime = ReferenceInvoke(
                        0, params.viewModel, HomeViewModel::class.java, "setUserNotFirstTime",
                        "setUserNotFirstTime()V", 0, 20
                    )
                    // The intro shows only for a first-time user who has not dismissed it:
                    // isFirstTime true and introDismissed false.
                    val showIntro = uiState.isFirstTime && !params.introDismissed
                    val selectNavigationIcon = ReceiverFunction1(
                        1, params.viewModel, HomeViewModel::class.java, "setIconNavigationSelected",
                        "setIconNavigationSelected(I)V", 0, 18
                    )
                    val intro = NavigationIntro(setNotFirstTime, showIntro, selectNavigationIcon)
                    // A one-argument reference to the view model's eventPdf, passed to the home
                    // content as its PDF callback.
                    val openPdf = ReceiverFunction1(
                        1, params.viewModel, HomeViewModel::class.java, "eventPdf", "eventPdf(Ljava/lang/String;)V", 0,
                        19
                    )
                    // The home screen gets everything from params: navigation callbacks, data
                    // action groups, view-model references and HomeScreenActionsLambda or
                    // HomeViewModelCallback instances with distinct indexes. The last argument
                    // moves the padding bits up by three and adds fixed bits: flags 4 gives (32
                    // and 0x70) or 0x40200 = 0x40220.
                    ContentComposables.homeContent(
                        padding, navigation.tracker, navigation.primaryCallback, navigation.referenceAction,
                        navigation.navController, HomeScreenActionsLambda(params, 1), HomeViewModelCallback(params, 10),
                        data.personalAreaActions, data.gameActions, HomeScreenActionsLambda(params, 2),
                        HomeScreenActionsLambda(params, 3), data.webActions, HomeScreenActionsLambda(params, 5),
                        searchText, navigation.secondaryCallback, uiState.isRefreshing, onValueChange,
                        HomeScreenActionsLambda(params, 6), HomeScreenActionsLambda(params, 7), intro,
                        params.sheetState, data.accountActions, data.dispatcher, HomeViewModelCallback(params, 7),
                        openPdf,
                        ReferenceInvoke(
                            0, params.viewModel, HomeViewModel::class.java, "eventErrorWebNotFound",
                            "eventErrorWebNotFound()V", 0, 19
                        ),
                        HomeViewModelCallback(params, 8), HomeViewModelCallback(params, 9),
                        HomeScreenActionsLambda(params, 0), params.screenState, params.config.value, composerImpl,
                        ((flags shl 3) and 0x70) or 0x40200
                    )
                }
            }
            else -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val onClose = subject as Function0<*>
                // Same dirty computation as variant 4: unset scope bits become 4 or 2 depending on
                // whether the scope changed.
                val dirty = if ((flags and 0xe) == 0) {
                    flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (scope as BoxWithConstraintsScopeImpl).getMaxHeight()
                    val root = ModifierRoot.INSTANCE
                    // The column fills the whole screen with padding 16 and 12, unlike variant 4,
                    // which caps its height at the box maximum.
                    val screenModifier = PaddingKt.padding(
                        BackgroundKt.background(
                            SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(root, 1.0f), 1.0f),
                            ThemeColors.screenBackground, Shapes.rectangle
                        ),
                        16f, 12f
                    )
                    val centerHorizontally = AlignmentDefaults.centerHorizontally
                    val pagerState = related as PagerState
                    val pages = extra as List<*>
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localValues = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierHelpers.materialize(composer, screenModifier)
                    val nodeFactory = NodeOperations.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, policy, NodeOperations.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, localValues, NodeOperations.setLocalValues)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeCompat.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, materialized, NodeOperations.setModifier)
                    val gap = 8f
                    Spacers.spacer(composer, SizeKt.height(root, gap))
                    UiComponents.header(null, composer, 0, 1)
                    // The order differs from variant 4: the 8 spacer comes before the header, and
                    // the small-screen 1 spacer comes after it.
                    Spacers.spacer(composer, SizeKt.height(root, if (DeviceUtils.isSmallScreen(composer)) 1f else gap))
                    val howToPlay = UiKit.stringResource(composer, R.string.lottery_tutorial_howToPlay)
                    val headerStyle = FontStyles.sectionTitle
                    Text.render(
                        howToPlay, PaddingKt.padding(root, 0.0f, gap, 1), 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65532
                    )
                    val currentPage = pagerState.currentPage
                    // Same quarter mapping as variant 4: pages 0 to 3 give 0.25 to 1.0, and any
                    // later page gives 0.
                    val progress = when (currentPage) {
                        0 -> 0.25f
                        1 -> 0.5f
                        2 -> 0.75f
                        3 -> 1.0f
                        else -> 0.0f
                    }
                    val progressColor = AppColors.primary
                    val trackColor = AppColors.track
                    // The bar is 2 high here, against 18 in variant 4.
                    ProgressIndicators.linear(
                        progress,
                        PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(root, 1.0f), 2f), 0.0f, gap, 1),
                        progressColor, trackColor, composer, 48
                    )
                    Spacers.spacer(composer, SizeKt.height(root, gap))
                    // The pager takes all remaining height with weight 1; the indicator below it
                    // gets no weight and only its padding.
                    val pagerModifier = ColumnLayoutScope.weight(SizeKt.fillMaxWidth(root, 1.0f), 1.0f)
                    // The page count comes from the pages list, and each page is drawn by
                    // PagerPageContent(pages, 1).
                    Pager.HorizontalPager_7SJ_wSw(
                        pages.size, pagerModifier, pagerState, false, 0.0f, null, null, null, null, false,
                        ComposableLambdas.remember(composer, 1970204047, PagerPageContent(pages, 1)),
                        composer, 0, 6, 1016
                    )
                    Spacers.spacer(composer, SizeKt.height(root, gap))
                    val pageCount = pages.size
                    val selectedPage = pagerState.currentPage
                    val activeColor = AppColors.activeIndicator
                    val inactiveColor = AppColors.inactiveIndicator
                    // Uses JalnoViaUtils.pageIndicator rather than the CaptchaScreenUi one in
                    // variant 4, with the same count, selected page and colours.
                    JalnoViaUtils.pageIndicator(
                        PaddingKt.padding(root, 0.0f, gap, 1).then(HorizontalAlignElement(centerHorizontally)),
                        pageCount, selectedPage, activeColor, inactiveColor, composer, 0
                    )
                    // Ends the column so the close button is emitted afterwards, aligned top end
                    // with no extra padding.
                    composerImpl.endGroup(true)
                    val topEnd = AlignmentDefaults.topEnd
                    val closeModifier = BoxScopeInstance.INSTANCE.align(root, topEnd)
                    composerImpl.startReplaceGroup(144460613)
                    // A DelegatingAction wrapping onClose is rebuilt only when onClose is a
                    // different instance or nothing is remembered yet.
                    val actionChanged = composerImpl.changedInstance(onClose)
                    var rememberedClose = composerImpl.rememberedValue()
                    if (actionChanged || rememberedClose === Composer.Empty) {
                        rememberedClose = DelegatingAction(25, onClose)
                        composerImpl.updateRememberedValue(rememberedClose)
                    }
                    val closeAction = rememberedClose as Function0<*>
                    composerImpl.endGroup(false)
                    UiKit.closeButton(closeModifier, false, closeAction, composer, 0, 2)
                }
            }
        }
        // Every branch, skipped or not, returns Unit; the result of invoke carries no data.
        return Unit
    }
}
