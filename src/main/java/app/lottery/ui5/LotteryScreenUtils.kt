/*
 * Builds the lottery screen in Compose. GameDetailsCard turns one LotteryProduct into a single
 * accessible card: it folds coming-soon status, product, prize and draw date into one spoken
 * description and click action, then hands the visual fields to GameCard. LotteryScreen loads the
 * lottery once and reacts to fields of the view model's uiState through keyed LaunchedEffects. The
 * navigation and transfer effects each call back first and then report the event handled to the
 * model. A remembered product holder is shared with LotteryContent, and the coming-soon dialog
 * later reads it for its title and its website action.
 */
package app.lottery.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import g1.e1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lottery.showCombinationCard
import app.lottery2.LotteryProduct
import app.lottery.ui4.isLargeDisplay
import app.dialog.DialogActions
import app.dialog.DialogConfig
import app.dialog.DialogContent
import app.util3.HeaderContent
import app.util3.rememberAccessibilityState
import y2.r_2

// Matches the space right before a trailing four-digit year that is not already preceded by " de"
val yearSuffixRegex =
    Regex("(?<!\\sde)\\s(?=\\d{4}\\s*$)", setOf(RegexOption.IGNORE_CASE))


/**
 * The card is merged into one semantics node with clearAndSetSemantics, so a screen reader
 * announces only the built description and the click label, not the card's child texts.
 */
@Composable
fun GameDetailsCard(modifier: Modifier,
                    game: LotteryProduct,
                    onClick: () -> Unit)
{
    val gaName = game.prize
    val gaDateByProduct = game.dateDesc
    val textDesc = stringResource(id = R.string.results_detail_actionToPlay)
    // Worked example: comingSoon false, product "A", prize "P" and dateDesc "cada jueves" give "A.
    // premio P. sorteos. cada jueves". A coming-soon product gets its label and ". " in front.
    val contentDesc = run {
        val builder = StringBuilder()
        if (game.comingSoon) {
            builder.append(stringResource(id = R.string.feed_lottery_comingSoon))
            builder.append(". ")
        }
        builder.append(game.product)
        builder.append(". ")
        builder.append("premio $gaName")
        builder.append(". ")
        // The label is skipped when dateDesc already contains lowercase "sorteo", because contains
        // here is case-sensitive while endsWith ignores case. The ". " on the next step is
        // appended either way, so a skipped label leaves ". . " in the text.
        if (!gaDateByProduct.contains("sorteo"))
            builder.append(if (gaDateByProduct.endsWith("s", true)) "sorteos" else "Fecha de sorteo")
        builder.append(". ")
        // With yearSuffixRegex, "texto 1234" becomes "texto de 1234", while "texto de 1234" is
        // left unchanged because of the lookbehind.
        val dateDescWithSpace = yearSuffixRegex.replace(gaDateByProduct, " de ")
        builder.append(dateDescWithSpace)
        builder.toString()
    }
    // The lambda is rebuilt only when game, the description, the label or onClick changes. The
    // click action returns true to report the click as handled.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(game, contentDesc, textDesc, onClick) {
        {
            contentDescription = contentDesc
            this.onClick(label = textDesc) {
                onClick()
                true
            }
        }
    }
    val containerModifier = modifier.clearAndSetSemantics(semanticsProperties)
    val card= game.color
    val icon= game.image
    val isSoonGame= game.comingSoon
    // The large-display check uses the device display metrics together with the current font
    // scale, and its result is passed to GameCard.
    val largeDisplay = LocalContext.current.resources.displayMetrics.run {
        isLargeDisplay(this, LocalDensity.current.fontScale)
    }
    val cardContentDescription = remember(onClick) { { onClick() } }
    GameCard(containerModifier, card, icon, gaName, gaDateByProduct,
        isSoonGame, largeDisplay, cardContentDescription)
}


/**
 * UI state drives everything here. Effects keyed on uiState fields fire callbacks, pull-to-refresh
 * follows isRefreshing, and each closed-game flag that is true composes its own dialog.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun LotteryScreen(model: LotteryViewModel = hiltViewModel(),
                  onWebGame: (String) -> Unit,
                  onNativeGame: (String) -> Unit,
                  onBack: () -> Unit,
                  onLogin: () -> Unit,
                  isRefreshing: Boolean,
                  progressBarHolder: e1_2,
                  consecutiveGamesState: ModalBottomSheetState,
                  onTryVelnolio: () -> Unit,
                  onShowResults: () -> Unit,
                  onLoginRequired: () -> Unit,
)
{
    val ctx = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Starts as a product with empty fields. LotteryContent receives this state holder, and the
    // coming-soon dialog reads its current value.
    val loteria = remember { mutableStateOf(LotteryProduct("", "", "", "", r_2.e, "", "", false, true, "", false, "")) }
    // Filled in through LotteryContent, then converted to pixels by the scroll-to-header step
    // below.
    val scrollOffset = remember { mutableStateOf(0.dp) }
    val isAccessibilityEnabled = rememberAccessibilityState(ctx)
    val uiState = model.uiState
    val scope2 = rememberCoroutineScope()

    // A Unit key runs the load once each time the screen enters composition.
    LaunchedEffect(Unit) { model.loadLottery() }
    // The call runs in the remembered scope rather than the effect's own coroutine, so restarting
    // this effect on a new feed does not cancel a call already in progress.
    LaunchedEffect(uiState.feed) {
        scope.launch { model.onFeedChanged() }
    }
    LaunchedEffect(uiState.goToWebGame) {
        // A null product means there is no pending navigation. After navigating,
        // onNavigationHandled is reported to the model.
        val product = uiState.goToWebGame ?: return@LaunchedEffect
        onWebGame(product)
        model.onNavigationHandled()
    }
    LaunchedEffect(uiState.goToNativeGame) {
        val product = uiState.goToNativeGame ?: return@LaunchedEffect
        onNativeGame(product)
        model.onNavigationHandled()
    }
    val checkedState = remember { PullToRefreshState() }
    val scrollState = rememberScrollState()
    // This is true once the content is scrolled away from the top.
    val indexMatch = remember { derivedStateOf { scrollState.value > 0 } }
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) checkedState.animateToThreshold() else checkedState.animateToHidden()
    }
    // The key is the remembered state object, so the collector starts once. snapshotFlow emits
    // only when the boolean flips, and it passes the scroll position at that moment.
    LaunchedEffect(indexMatch) {
        snapshotFlow { indexMatch.value }.collect { model.onScrollChanged(it, scrollState.value) }
    }


    val openTransferByBigPrize = uiState.openTransferByBigPrize
    // The effect is keyed on the value read during composition but rechecks uiState when it runs;
    // only an exact true triggers login.
    LaunchedEffect(openTransferByBigPrize) {
        if (uiState.openTransferByBigPrize == true) {
            onLoginRequired()
            model.onTransferHandled()
        }
    }

    val uiHeight = uiState.maxUiHeight
    // Auto-scroll runs only with accessibility off, no refresh in progress and a known
    // maxUiHeight. The target offset is read when the effect launches.
    if (!isAccessibilityEnabled.value) {
        if (!isRefreshing && uiHeight != null) {
            // Launched when the condition starts to hold or the height changes; the block itself is remembered
            val scrollToHeader: suspend CoroutineScope.() -> Unit = remember(density, scrollState) {
                { scrollState.animateScrollTo(with(density) { scrollOffset.value.roundToPx() }) }
            }
            LaunchedEffect(uiHeight, scrollToHeader) { scrollToHeader() }
        }
    }

    // Back presses are intercepted only while the sheet is visible, and they hide the sheet
    // through the second scope.
    BackHandler(consecutiveGamesState.isVisible) {
        scope2.launch { consecutiveGamesState.hide() }
    }
    val headerToolbarTitle = stringResource(id = R.string.tabbar_lottery)
    val headerNonMemberCallToAction = Pair(stringResource(id = R.string.header_noRegisteredYet), stringResource(id = R.string.header_registerNow))
    // Passed to the header as its configuration action and forwards to onLoginRequired.
    val onRegisterNow = remember(onLoginRequired) { { onLoginRequired() } }

    HeaderContent(headerToolbarTitle = headerToolbarTitle, headerNonMemberCallToAction = headerNonMemberCallToAction,
        headerBack =  onBack, headerOnLogin = onLogin,
        isRefreshing = isRefreshing, headerLogoParams = LotteryDefaultParams,
        headerConfiguration = onRegisterNow,
        headerContentBlock ={
                LotteryContent(progressBarHolder, uiState, scrollState, density, scrollOffset, checkedState, model, ctx, loteria)
        })


    // Each of the four closed-game flags has its own dialog. If several flags are true together,
    // all their dialogs are composed in this order.
    if (uiState.closedGameByComingSoon) {

        showCombinationCard(content = run {
            // The title is formatted with the product name currently held in loteria.
            val title = stringResource(id = R.string.lottery_alert_notAvailable, loteria.value.product)
            DialogContent(icon = R.drawable.ic_calendar, title = title, subTitle = R.string.lottery_alert_availableSoon, cta = R.string.lottery_alert_buyOnWebsite, secondaryCta = R.string.commons_cancel)
        },
            actionsBlock = DialogActions(positiveButton = { model.openWebsite(ctx, loteria.value) }, negativeButton = { model.hideComingSoonAlert() }))

    }
    // This icon is shared by the temporal, finished and night dialogs.
    val yellow= R.drawable.ic_alert_yellow
    // The positive action hides the alert before calling onTryVelnolio, and cancel only hides it.
    if (uiState.closedGameByTemporal) {

        showCombinationCard(content =   run {
            val title = stringResource(id = R.string.lottery_productNotAvailable_title)
            DialogContent(icon = yellow, title = title, subTitle = R.string.lottery_productNotAvailable_body, cta = R.string.button_tryVelnolio, secondaryCta = R.string.commons_cancel)
        },
            actionsBlock =   DialogActions(positiveButton = {
                model.hideTemporalAlert()
                onTryVelnolio()
            }, negativeButton = { model.hideTemporalAlert() }),
            config = DialogConfig())
    }

    // This dialog uses a body string instead of a subtitle resource. The positive action hides the
    // alert and then opens results.
    if (uiState.closedGameByFinished) {

        showCombinationCard(content =   run {
            val title = stringResource(id = R.string.lottery_alert_saleEnded)
            val body2 = stringResource(id = R.string.lottery_alert_saleEndedBody)
            DialogContent(icon = yellow, title = title, body = body2, cta = R.string.button_showResults, secondaryCta = R.string.button_comeBack)
        },
            actionsBlock = DialogActions(positiveButton = {
                model.hideFinishedAlert()
                onShowResults()
            }, negativeButton = { model.hideFinishedAlert() }),
            config = DialogConfig())
    }

    // Unlike the other dialogs, the two buttons here call different model methods:
    // acceptNightAlert for the positive button and hideNightAlert for the negative one.
    if (uiState.closedGameByNight) {

        showCombinationCard(content =   run {
            val title = stringResource(id = R.string.lottery_productNotAvailable_title)
            DialogContent(icon = yellow, title = title, subTitle = R.string.lottery_saleClosed_body, cta = R.string.button_accept)
        },
            actionsBlock =   DialogActions(positiveButton = { model.acceptNightAlert() }, negativeButton = { model.hideNightAlert() }),
            config = DialogConfig())
    }
}
