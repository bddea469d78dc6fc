/*
 * Builds a Compose screen for a passive game. PassiveScreenContent picks the title, prize text,
 * header images and colour from the game type and the prize amount in the UI state. It then hands
 * these, together with header, body and status-text lambdas, to collapsingToolbarSheet. Small
 * helpers supply a false MutableState, hide the modal bottom sheet and then clear its flag, and
 * render the found or not-found text tied to focus requesters. PassiveContentEffect runs suspend
 * effects that move accessibility focus or scroll back to the top, using the requesters and scroll
 * state carried in PassiveScreenContentEffectsParams.
 */
package passive.game.content

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calvoro.ui.ProductToolbarModel
import app.calvoro.ui.collapsingToolbarSheet
import app.format.NumberFormats
import app.game.form.GameFormClick
import app.home.ui.UiComponents
import app.lottery.ui2.LotteryScreens
import app.navigation2.NavCallback
import app.passive.tasks.PassiveUiState
import passive.game.content.PassiveBodyLambda
import app.passive.ui.PassiveScreenActions
import app.ui.components.LandscapeLayout
import app.ui.text.SheetRenderer
import com.google.accompanist.pager.PagerState
import coupon.Coupon
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * Holds every input as a constructor value, and calling it composes the screen. onAction is a
 * NavController that is wrapped in a NavCallback, and bannerStore is passed to GameFormClick as
 * well as to the body and status lambdas.
 */
class PassiveScreenContent(
    val state: PassiveUiState,
    val screen: PassiveGameContentScreenLayoutParams,
    val flags: PassiveGameContentScreenConfig,
    val gameType: String,
    val numberFocusRequester: FocusRequester,
    val bannerStore: PassiveScreenActions,
    val onAction: NavController,
    val highlighted: Boolean,
    val resources: Resources,
    val layoutId: Int,
    val imageLoader: Coupon,
    val textRes: Int,
    val context: Context
) {
    @Composable
    operator fun invoke() {
        // The spinner is drawn outside the Column and in addition to it, so the sheet still
        // composes while loading.
        if( state.isLoading ) {
            UiComponents.showSpinner( null )
        }
        Column(
            modifier = Modifier.background( AppColors.background, RectangleShape ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val model = state
            // toIntOrNull gives null for text that is not a whole number or does not fit in an
            // Int, for example "12.5" or "3000000000". Both cases fall through to the
            // default-amount branch below.
            val num = model.prize.amount.toIntOrNull()
            val formatted = num?.let { NumberFormats.formatAmount( it ) }
            // Pairs the game title with the formatted amount plus a " €" suffix. This is null
            // whenever the parse above failed.
            val result = formatted?.let { amount ->
                val sb = SheetRenderer.string( LotteryScreens.titleRes(gameType) )
                val desc = amount + " €"
                Pair( sb, desc )
            }
            val result2 = when( result ) {
                null -> {
                    // Fallback path: the title is the same as above, but the amount text comes
                    // from a per-game string resource. Any game type other than "VIE", "DOM" or
                    // "ORD" gets resource id 0.
                    val sb = SheetRenderer.string( LotteryScreens.titleRes(gameType) )
                    val amount = when (gameType) {
                        "VIE" -> R.string.cuponazo_next_default_amount
                        "DOM" -> R.string.result_customSueldazoSecond
                        "ORD" -> R.string.cupondiario_next_default_amount
                        else -> 0
                    }
                    val amountStr = SheetRenderer.string( amount )
                    Pair( sb, amountStr )
                }
                else -> result
            }
            val ld = result2.first
            val d2 = result2.second
            val isLandscape = LandscapeLayout.isLandscape()
            // The hint is shown only in portrait, and only when the game or awards flag is set. In
            // landscape it is false whatever the flags are.
            val showDrawerHint = !isLandscape && (flags.gameVisible.value || flags.awardsVisible.value)
            // For unknown game types the header and image ids become 0 and the colour becomes
            // AppColors.primary.
            val headerResId = when (gameType) {
                "VIE" -> R.drawable.bg_cuponazo
                "DOM" -> R.drawable.bg_header_sueldazo
                "ORD" -> R.drawable.bg_cupondiario
                else -> 0
            }
            val headerDrawableId = LotteryScreens.nameRes( gameType )
            val headerImageId = when (gameType) {
                "DOM" -> R.drawable.sueldazobig
                "ORD" -> R.drawable.cupondiariobig
                "VIE" -> R.drawable.cuponazobig
                else -> 0
            }
            val theme = when (gameType) {
                "VIE" -> AppColors.cuponazo
                "DOM" -> AppColors.sueldazo
                "ORD" -> AppColors.cupondiario
                else -> AppColors.primary
            }
            // The status flag is true only for "DOM". statusDrawableId below comes from the same
            // nameRes call as headerDrawableId, so both ids are equal.
            val status = gameType == "DOM"
            val statusDrawableId = LotteryScreens.nameRes( gameType )
            val productToolbarModel = ProductToolbarModel(headerResId, headerDrawableId, headerImageId, theme, ld, d2, status, statusDrawableId )
            val sb2 = SheetRenderer.string( LotteryScreens.nameRes( gameType ) )
            // The numbers 18 and 29 are passed through to GameFormClick and NavCallback unchanged.
            val modifier = GameFormClick( screen, 18, flags, bannerStore )
            val navAction = NavCallback( onAction, 29 )
            // Arguments are positional. The header, body and status slots each build a new lambda
            // object and invoke it immediately, all sharing the same model, flags and screen.
            collapsingToolbarSheet(
                null,
                showDrawerHint,
                screen.scaffoldState,
                sb2,
                numberFocusRequester,
                modifier,
                navAction,
                productToolbarModel,
                screen.modalBottomSheetState,
                { PassiveHeaderLambda(model, flags, screen, 1 )() },
                { PassiveBodyLambda(gameType, model, flags, screen, highlighted, bannerStore, resources, layoutId )() },
                0L,
                { NumberStatusTextLambda(screen, model, flags, gameType, imageLoader, bannerStore, textRes, context, 1 )() }
            )
        }
    }
}

/**
 * Can be used wherever a () -> MutableState<Boolean> is expected. Each call returns a new state
 * that starts as false.
 */
object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf( false )
}

class CloseSheetAction(
    val screen: PassiveGameContentScreenLayoutParams,
    val flags: PassiveGameContentScreenConfig
) : () -> Unit {
    /**
     * The work runs in the screen's coroutine scope, so the caller does not wait for it. hide
     * suspends until the sheet is hidden, so sheetVisible is cleared only afterwards. If the
     * coroutine is cancelled during hide, the flag stays true.
     */
    override fun invoke() {
        screen.coroutineScope.launch {
            screen.modalBottomSheetState.hide()
            flags.sheetVisible.value = false
        }
    }
}

// index 0 shows the "number found" text, any other index the "number not found" text
class PassiveNumberText(
    val screen: PassiveGameContentScreenLayoutParams,
    val index: Int
) {
    /**
     * Each Text is focusable and attached to one of the screen's focus requesters, so requestFocus
     * on that requester can land on it. Padding and style are the same in both branches.
     */
    @Composable
    operator fun invoke() {
        when( index ) {
            0 -> Text(
                SheetRenderer.string( R.string.passiveGame_numberFound_text ),
                modifier = Modifier.padding( 14.dp ).focusRequester( screen.numberFoundFocusRequester ).focusable(),
                style = FontStyles.body
            )
            else -> Text(
                SheetRenderer.string( R.string.passiveGame_numberNotFound_text ),
                modifier = Modifier.padding( 14.dp ).focusRequester( screen.numberNotFoundFocusRequester ).focusable(),
                style = FontStyles.body
            )
        }
    }
}

// index 0: focus the found number, 1: focus the unavailable number, otherwise scroll back to the top and reset
class PassiveContentEffect(
    val state: PassiveUiState,
    val params: PassiveScreenContentEffectsParams,
    val index: Int
) {
    /**
     * For index 0, the 300 ms delay runs even when talkback is off, and focus is requested only if
     * it is on. For index 1, neither the delay nor the focus request happens unless both the state
     * flag and talkback are true.
     */
    suspend operator fun invoke() {
        when( index ) {
            0 -> {
                if( !state.numberFound ) {
                    return
                }
                delay( 300L )
                if( params.isTalkbackEnabled ) {
                    params.numberFoundFocusRequester.requestFocus()
                }
            }
            1 -> {
                if( state.numberNotAvailable && params.isTalkbackEnabled ) {
                    delay( 300L )
                    params.numberNotAvFocusRequester.requestFocus()
                }
            }
            else -> {
                if( !state.showResume ) {
                    return
                }
                // animateScrollTo suspends until the scroll ends, so the toolbar expands only
                // after the content is back at the top. This happens whether talkback is on or
                // not.
                params.scrollState.animateScrollTo( 0 )
                params.scaffoldState.toolbarState.expand()
                if( params.isTalkbackEnabled ) {
                    delay( 300L )
                    params.numberResumeFocus.requestFocus()
                }
                // resetScrollByRandom runs 1000 ms after the focus step. That is 1300 ms after the
                // expand with talkback on, and 1000 ms after it with talkback off.
                delay( 1000L )
                params.resetScrollByRandom()
            }
        }
    }
}

/**
 * Bundles the inputs the effects read. As a data class, its equality compares all nine fields,
 * including state and pagerState.
 */
data class PassiveScreenContentEffectsParams(
    val state: PassiveUiState,
    val scrollState: ScrollState,
    val numberFoundFocusRequester: FocusRequester,
    val isTalkbackEnabled: Boolean,
    val numberNotAvFocusRequester: FocusRequester,
    val numberResumeFocus: FocusRequester,
    val resetScrollByRandom: () -> Unit,
    val scaffoldState: CollapsingToolbarScaffoldState,
    val pagerState: PagerState
)
