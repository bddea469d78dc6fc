/*
 * Draws the body of the multiple Calvoro screen as a composable that gets all its state, focus
 * requesters, controller and view model through the constructor. Kind 0 draws a full-size
 * scrolling column. At the top is the selection header. Below it, a padded inner column holds the
 * selection panel and the item list. When isRewardsInfoEnabled() returns true, that column also
 * gets the rewards and info block and a card. Any other kind wraps a kind-0 copy of itself, built
 * with the same arguments, in BoxIn. State values read during composition make the content
 * recompose when they change.
 */
package calvoro.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.actions.ControllerLambda
import app.callbacks.PresenterCallback
import app.common.ScreenController
import app.config.isRewardsInfoEnabled
import app.gamelayout.BoxIn
import app.gamelayout.RewardsInfo
import app.handlers.ControllerFocusLambda
import app.header.SelectionHeader
import app.info.InfoSection
import app.items.ItemList
import app.lottery.model.GameInfo
import app.model.SelectionModel
import app.presenter.ScreenPresenter
import app.selection.SelectionPanel
import app.state.MutableStateLambda
import ui.theme.AppColors
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the multiple Calvoro screen.
 *
 * Kind 0 draws the scrollable content column; any other kind places a kind-0 instance inside [BoxIn].
 */
class CalvoroScreenContent(
    private val scrollState: ScrollState,
    private val focusManager: FocusManager,
    private val selectedIndex: Int,
    private val headerFocusRequester: FocusRequester,
    private val headerState: State<*>,
    private val presenter: ScreenPresenter,
    private val focusRequester: FocusRequester,
    private val lotteryResult: GameInfo?,
    private val selectedItem: Int,
    private val onSelect: (Any?) -> Unit,
    private val rewardsFocusRequester: FocusRequester,
    private val infoFocusRequester: FocusRequester,
    private val uiState: MutableState<UiStateCache>,
    private val coroutineScope: CoroutineScope,
    private val controllerState: MutableState<*>,
    private val controller: ScreenController,
    private val selectionState: State<*>,
    private val viewModel: MultiCalvoroViewModel,
    private val showRewards: MutableState<Boolean>,
    private val showInfo: MutableState<Boolean>,
    private val kind: Int,
) {
    /**
     * Kind 0 never reads scope; the wrapping kind passes the BoxIn receiver through it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // verticalScroll uses the shared scrollState with scrolling enabled. Because
                // pointerInput is keyed on Unit, one pointer handler keeps running across
                // recompositions instead of restarting.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.screenBackground, RectangleShape)
                        .verticalScroll(scrollState, true)
                        .pointerInput(Unit, FocusManagerLambda(focusManager, 0)),
                ) {
                    // remember keyed on presenter keeps the same PresenterCallback while the
                    // presenter stays the same, so SelectionHeader gets a stable callback; a new
                    // presenter builds a new one.
                    SelectionHeader(
                        selectedIndex,
                        Modifier.padding(start = 40.dp, top = 10.dp, end = 40.dp),
                        headerFocusRequester,
                        headerState,
                        remember(presenter) { PresenterCallback(presenter, 9) },
                    )
                    // The inner column is inset 20 dp on all four sides, while the header above
                    // uses 40 dp side margins.
                    Column(
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
                    ) {
                        // uiState.value is read during composition, so a new UiStateCache
                        // recomposes this panel with a fresh SelectionModel. The controller and
                        // view model lambdas are built anew on each composition.
                        SelectionPanel(
                            SelectionModel(uiState.value.state.primarySelection, uiState.value.state.secondarySelection),
                            focusRequester,
                            ControllerLambda(coroutineScope, 1, controllerState, controller),
                            ControllerFocusLambda(coroutineScope, focusRequester, selectionState, controllerState, controller, 3),
                            ViewModelLambda(viewModel, 0),
                            ViewModelLambda(viewModel, 1),
                            ViewModelActionLambda(viewModel, 0),
                            ViewModelActionLambda(viewModel, 1),
                            ViewModelActionLambda(viewModel, 2),
                            ViewModelActionLambda(viewModel, 3),
                        )
                        // A Spacer has no content, so its padding counts on both sides and it
                        // takes twice padding_small in height; with 8 dp that would be 16 dp.
                        Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.padding_small)))
                        // Without a result an empty list is shown.
                        ItemList(selectedItem, (lotteryResult?.items ?: emptyList()).toImmutableList(), onSelect)
                        // This is the same gap after the list. When the rewards block is off, the
                        // inner column ends here, before its 20 dp bottom padding.
                        Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.padding_small)))
                        // Everything in this block stays out of the composition while the check
                        // returns false.
                        if (isRewardsInfoEnabled()) {
                            // Reading showRewards.value and showInfo.value here recomposes the
                            // block when either flag changes. The MutableStateLambda instances are
                            // remembered without keys, so each is built once for its place in the
                            // composition.
                            RewardsInfo(
                                showRewards.value,
                                showInfo.value,
                                remember { MutableStateLambda(showRewards, 29) },
                                remember { MutableStateLambda(showInfo, 28) },
                                InfoSection(
                                    R.string.lottery_calvoro_info_rewards,
                                    CalvoroComposables.rewardsInfoStart,
                                    CalvoroComposables.rewardsInfoEnd,
                                ),
                                rewardsFocusRequester,
                                infoFocusRequester,
                            )
                            // Fixed 50 dp gap between the rewards block and the card.
                            Spacer(modifier = Modifier.height(50.dp))
                            // The card's content comes from CalvoroComposables.cardContent, inset
                            // 16 dp, with 10 dp rounded corners.
                            Card(
                                modifier = Modifier.padding(16.dp),
                                shape = RoundedCornerShape(10.dp),
                                content = CalvoroComposables.cardContent,
                            )
                            // Adds 120 dp of empty space below the card at the end of the
                            // scrolling column.
                            Spacer(modifier = Modifier.height(120.dp))
                        }
                    }
                }
            }
            else -> BoxIn {
                // Rebuilds this class with kind 0 and the same arguments, then invokes it with the
                // BoxIn receiver. Kind 0 never reaches this branch, so the nesting stops after one
                // level.
                CalvoroScreenContent(
                    scrollState,
                    focusManager,
                    selectedIndex,
                    headerFocusRequester,
                    headerState,
                    presenter,
                    focusRequester,
                    lotteryResult,
                    selectedItem,
                    onSelect,
                    rewardsFocusRequester,
                    infoFocusRequester,
                    uiState,
                    coroutineScope,
                    controllerState,
                    controller,
                    selectionState,
                    viewModel,
                    showRewards,
                    showInfo,
                    0,
                )(this)
            }
        }
    }
}
