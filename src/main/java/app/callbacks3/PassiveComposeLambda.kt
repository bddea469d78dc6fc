/*
 * One composable function object that draws one of three screens, picked by the mode its
 * constructor fixes: 1 for the passive screen, 2 for a row with a clickable text, 0 for a
 * collapsing-toolbar scaffold. Each constructor writes its arguments into the same eight untyped
 * fields, and invoke casts them back to the types its mode expects, so a field's meaning depends
 * on the mode. When the composer calls invoke, the changed flags may let it skip the whole group.
 * Otherwise the chosen branch builds child lambdas, a dialog or a layout node and passes the
 * stored callbacks and states to them. Every group or node opened in a branch is closed in that
 * same branch.
 */
package app.callbacks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel

import app.compose.ComposeNodes
import app.consent5.ActionLambda
import app.lottery.ticket.ScreenContentLambda

import app.ui.components.LandscapeLayout
import app.dialog.DialogActions
import app.dialog.DialogClose
import app.dialog.DialogContent
import app.lottery.JalnoViaKt

import app.layout.CollapsingScaffold
import app.passive.ui.PassiveScreenActions
import app.lottery.ui4.CaptchaScreenUi
import app.theme.ColorSpec
import ui.theme.Dimens
import app.theme.ThemeHolder
import app.toolbar.CollapseMode
import app.toolbar.CollapsingState

import app.home.ui.ClickActionHandler
import app.home.ui.FormFieldsKt

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import f2.j

class PassiveComposeLambda : Function2<Composer, Int, Unit> {

    /**
     * Fixed by the constructor: the first sets 1, the second 2, the third 0; any other value would
     * fall to the mode-2 branch.
     */
    val mode: Int
    /**
     * Mode 0: flag for the toolbar; mode 1: when true the pager index becomes -1; mode 2: given to
     * the click handler and used as one of its change keys.
     */
    val isDialogVisible: Boolean
    /**
     * Mode 0: toolbar callback; mode 1: the PassiveViewModel whose uiState drives the screen; mode
     * 2: optional leading composable, skipped when null.
     */
    val host: Any?
    /** Mode 0: the submit callback (in a Ref), mode 1: the pager index holder, mode 2: the message. */
    val payload: Serializable
    /**
     * Mode 0: first MutableState<String> for the body; mode 1: NavController shared by the dialog
     * action and the pager scaffold; mode 2: state given to the click handler.
     */
    val videoPlayer: Any
    /**
     * Mode 0: second MutableState<String>; mode 1: String for the pager scaffold; mode 2: text
     * shown in the field.
     */
    val currentImageIndex: Any
    /**
     * Mode 0: CoroutineScope; mode 1: ColorSpec; mode 2: the (String) -> Unit click callback.
     */
    val activityViewModel: Any
    /**
     * Mode 0: ThemeHolder; mode 1: PassiveScreenActions; mode 2: String value given to the click
     * handler.
     */
    val onBackClick: Any

    /**
     * Builds mode 1. The parameter names do not match the fields they fill, so follow the
     * assignments: for example onDismiss, a NavController, is stored in videoPlayer.
     */
    constructor(
        viewModel: PassiveViewModel,
        showButtons: Boolean,
        isHorizontal: Ref.ObjectRef<MutableState<Int>>,
        onDismiss: NavController,
        currentImageIndex: String,
        viewPagerLockChanged: ColorSpec,
        activityViewModel: PassiveScreenActions
    ) : super() {
        this.mode = 1
        this.isDialogVisible = showButtons
        this.host = viewModel
        this.payload = isHorizontal
        this.videoPlayer = onDismiss
        this.currentImageIndex = currentImageIndex
        this.activityViewModel = viewPagerLockChanged
        this.onBackClick = activityViewModel
    }

    /**
     * Builds mode 2: videoContentType becomes the message whose length decides whether the text
     * field appears, and isPaused becomes the shown text.
     */
    constructor(
        onNavigateClick: ((Composer, Int) -> Unit)?,
        videoContentType: String,
        isPaused: String,
        onPlayPauseClick: (String) -> Unit,
        isMuted: Boolean,
        onMuteClick: MutableState<String>,
        currentImageUrl: String
    ) : super() {
        this.mode = 2
        this.isDialogVisible = isMuted
        this.host = onNavigateClick
        this.payload = videoContentType
        this.currentImageIndex = isPaused
        this.activityViewModel = onPlayPauseClick
        this.videoPlayer = onMuteClick
        this.onBackClick = currentImageUrl
    }

    /**
     * Builds mode 0: onPlayPauseClick becomes the toolbar callback and backNavigationEnabled the
     * toolbar flag.
     */
    constructor(
        backNavigationEnabled: Boolean,
        onPlayPauseClick: () -> Unit,
        onSubmit: (String) -> Unit,
        tipoTecnologiaSeleccionada: MutableState<String>,
        tipoJuego: MutableState<String>,
        scope: CoroutineScope,
        onBackClick: ThemeHolder
    ) : super() {
        this.mode = 0
        this.isDialogVisible = backNavigationEnabled
        this.host = onPlayPauseClick
        // The callback is held in a serializable reference; branch 0 reads it back from there.
        this.payload = Ref.ObjectRef<(String) -> Unit>().apply { element = onSubmit }
        this.videoPlayer = tipoTecnologiaSeleccionada
        this.currentImageIndex = tipoJuego
        this.activityViewModel = scope
        this.onBackClick = onBackClick
    }

    // 0: collapsing toolbar scaffold, 1: passive screen with the cart notice, 2: row with optional leading content and a clickable text
    override operator fun invoke(p1: Composer, p2: Int) {
        when (this.mode) {
            0 -> {
                // Skips the group when the masked flags equal 2 and the composer allows skipping;
                // every branch uses the same test.
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // One state instance is handed to both the toolbar slot and the body slot, so
                    // both receive the same collapsing state.
                    val collapsingState: CollapsingState = CollapsingScaffold.rememberCollapsingState(p1)
                    val modifier: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Built from the toolbar height less 5 dp and the header height plus 10 dp,
                    // then passed to showScaffold as the toolbar modifier.
                    val toolbarModifier: Modifier = androidx.compose.foundation.layout.d_2.j(
                        Dimens.toolbarHeight - 5.dp,
                        Dimens.headerHeight + 10.dp
                    )
                    val state = ConstantValueLambda.instance

                    // Both slots are wrapped by composableLambda with their own fixed key and
                    // tracking turned on.
                    val contentSlot = composableLambda(
                        p1,
                        -1466255348,
                        true,
                        ToolbarLambda(collapsingState, this.isDialogVisible, this.host as () -> Unit)
                    )

                    // The submit callback is read out of its Ref on each composition, and the
                    // casts assume the mode-0 constructor filled these fields.
                    val bodySlot = composableLambda(
                        p1,
                        -1938350546,
                        true,
                        ScreenContentLambda(
                            onSubmit = (this.payload as Ref.ObjectRef<(String) -> Unit>).element,
                            tipoTecnologiaSeleccionada = this.videoPlayer as MutableState<String>,
                            collapsingState = collapsingState,
                            tipoJuego = this.currentImageIndex as MutableState<String>,
                            scope = this.activityViewModel as CoroutineScope,
                            onBackClick = this.onBackClick as ThemeHolder
                        )
                    )

                    CollapsingScaffold.showScaffold(
                        modifier,
                        collapsingState,
                        CollapseMode.ExitUntilCollapsed,
                        false,
                        toolbarModifier,
                        false,
                        false,
                        state,
                        contentSlot,
                        bodySlot,
                        p1,
                        905970048,
                        232
                    )
                }
            }
            1 -> {
                // The cast runs before the skip test, so a field of the wrong type throws
                // ClassCastException even when the group is skipped.
                val viewModel = this.host as PassiveViewModel
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The cart notice sits in its own replaceable group, so showing or hiding it
                    // does not shift the slots of the pager scaffold that follows.
                    p1.startReplaceableGroup(2050373328)
                    if (viewModel.uiState.cartNotEmpty) {
                        // Example: landscape gives 50 dp on both sides and portrait 5 dp; the top
                        // is spacingMedium and the bottom 0 dp.
                        val horizontalPadding = if (LandscapeLayout.isLandscape(p1)) 50.dp else 5.dp
                        val topPadding = Dimens.spacingMedium
                        val modifier2 = androidx.compose.foundation.layout.a_2.o(
                            Modifier,
                            horizontalPadding,
                            topPadding,
                            horizontalPadding,
                            0.dp,
                            8
                        )
                        val dialogContent = DialogContent(
                            descriptionRes = R.string.cartNotEmpty_description,
                            buttonTextRes = R.string.cartNotEmpty_button_goToCart,
                            buttonIconRes = null
                        )
                        val navController = this.videoPlayer as NavController
                        // Only a negative action is set, and its ActionLambda receives the view
                        // model and the NavController.
                        val dialogActions = DialogActions(
                            negativeAction = ActionLambda(15, viewModel, navController)
                        )
                        JalnoViaKt.showDialogContent(modifier2, dialogContent, dialogActions, DialogClose(false), p1, 0, 0)
                    }
                    p1.endReplaceableGroup()

                    val uiState = viewModel.uiState
                    // Example: with isDialogVisible false and the held state at 3, the index is 3;
                    // with it true, the index is -1 whatever the state holds.
                    val index = if (!this.isDialogVisible) {
                        (this.payload as Ref.ObjectRef<MutableState<Int>>).element.value
                    } else {
                        -1
                    }
                    // Example: actions that are available but blocked give false; available and
                    // not blocked gives true.
                    val hasCarouselImages = viewModel.uiState.actionsAvailable && !viewModel.uiState.actionsBlocked
                    val selectedCount = viewModel.uiState.selectedCount

                    CaptchaScreenUi.showPagerScaffold(
                        uiState,
                        this.videoPlayer as NavController,
                        hasCarouselImages,
                        index,
                        this.currentImageIndex as String,
                        this.activityViewModel as ColorSpec,
                        selectedCount,
                        this.onBackClick as PassiveScreenActions,
                        p1,
                        196680
                    )
                }
            }
            else -> {
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // All fields are cast up front; leadingContent may be null, and the rest must
                    // match the types the mode-2 constructor stored.
                    val verticalAlignment = Alignment.CenterVertically
                    val leadingContent = this.host as ((Composer, Int) -> Unit)?
                    val message = this.payload as String
                    val linkText = this.currentImageIndex as String
                    val onLinkClick = this.activityViewModel as (String) -> Unit
                    val linkState = this.videoPlayer as MutableState<String>
                    val linkValue = this.onBackClick as String

                    // Children are placed from the start edge and centred vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, p1, 48)
                    val compositeKeyHash = p1.compositeKeyHashCode.hashCode()
                    val localMap = p1.currentCompositionLocalMap
                    val modifier = p1.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a reusable node: a new one is built from ComposeUiNode.Constructor
                    // while inserting, otherwise the existing node is used; endNode closes it.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(modifier, ComposeUiNode.SetModifier)

                    // Leading content has its own group and is invoked with flags 0 only when it
                    // is not null.
                    p1.startReplaceableGroup(-1343964963)
                    if (leadingContent != null) {
                        leadingContent.invoke(p1, 0)
                    }
                    p1.endReplaceableGroup()
                    p1.startReplaceableGroup(-108538663)
                    // A message of length 0 hides the text field, leaving only the leading content
                    // in the row.
                    if (message.length > 0) {
                        p1.startReplaceableGroup(-1343964844)
                        // The non-short-circuit or makes every changed call run and record its
                        // slot, even after an earlier one returns true.
                        val changedResult = p1.changedInstance(onLinkClick) or
                                p1.changed(this.isDialogVisible) or
                                p1.changed(linkState) or
                                p1.changed(linkValue)

                        var checkedRegister = p1.rememberedValue()
                        // The handler is rebuilt and stored when any key changed or nothing is
                        // remembered yet; otherwise the remembered one is reused.
                        if (changedResult || checkedRegister === Composer.Empty) {
                            checkedRegister = ClickActionHandler(onLinkClick, this.isDialogVisible, linkValue, linkState)
                            p1.updateRememberedValue(checkedRegister)
                        }
                        p1.endReplaceableGroup()

                        // The remembered handler, cast to () -> Unit, is the field's click action.
                        FormFieldsKt.EmptyCheckedTextField(linkText, checkedRegister as () -> Unit, p1, 0)
                    }
                    p1.endReplaceableGroup()
                    // Closes the row node opened by startReusableNode.
                    p1.endNode()
                }
            }
        }
    }
}
