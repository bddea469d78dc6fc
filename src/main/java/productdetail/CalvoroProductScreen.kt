/*
 * Runs the Calvoro product screen from local state: the chosen segment and the draw count survive
 * recreation, while the combination list and the tutorial flag do not. Playing sends each
 * combination to the view model as a product and records the cart count to wait for. An effect
 * keyed on reaching that count then opens the cart.
 */
package productdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation2.NavArgBuilder
import app.betting.LotteryFields
import app.draws.combinationCount
import app.betting.Series
import app.combination.Combination
import app.combination.NumberCombination
import app.lottery.ui3.CalvoroScreen
import app.lottery.ui3.CalvoroTutorial
import com.google.accompanist.pager.rememberPagerState
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import kotlinx.collections.immutable.persistentListOf
import lists.CombinationList

/** The cart's route, which a play opens. */
private const val CART_ROUTE = "checkout_resumen?register_success=false"

/** A Calvoro bet costs this many euros a combination and draw. */
private const val PRICE_PER_BET = 2.0

/**
 * The Calvoro product screen of the route "juegos_calvoro?productindex=": the game's data from
 * [CalvoroViewModel], the combinations (one empty to start), the number of draws and the segment
 * ([index] 0 the simple bet, 1 the multiple; any other index starts at the simple one). Back pops
 * the route; info opens the game's tutorial; playing adds each combination to the cart as a product
 * of the game for the chosen draws, and the cart opens once they are in it.
 */
@Composable
fun CalvoroProductScreen(navController: NavController, index: Int) {
    val model: CalvoroViewModel = hiltViewModel()
    // Null until the game's data arrives; while it is null a play does nothing.
    val drawInfo = model.getUiState().mData
    // Example: a route without an index gives -1, which starts on the simple segment 0.
    val segment = if (index in 0..1) index else 0
    val currentSegment = rememberSaveable { mutableIntStateOf(segment) }
    val drawCount = rememberSaveable { mutableIntStateOf(1) }
    // Plain remember: after recreation the list starts over with one empty combination.
    val combinations =
        remember {
            mutableStateOf<CombinationList>(persistentListOf(Combination(persistentListOf(), persistentListOf())))
        }
    val showTutorial = remember { mutableStateOf(false) }
    // Four requesters handed to the screen, remembered so the focus targets stay the same across
    // recompositions.
    val initialFocusRequester = remember { FocusRequester() }
    val segmentFocusRequester = remember { FocusRequester() }
    val gameFocusRequester = remember { FocusRequester() }
    val awardsFocusRequester = remember { FocusRequester() }
    // After a play the cart opens (an earlier cart popped, NavArgBuilder.checkoutNavigation) once the
    // play's bets are in it: the cart's count it waits for.
    val playedCount = remember { mutableStateOf<Int?>(null) }
    val cartCount = model.cartCount.collectAsState()
    // True once the cart holds at least the target count; e.g. a cart of 3 before a play of two
    // combinations gives a target of 5.
    val played = playedCount.value.let { it != null && cartCount.value >= it }
    // Keyed on played, so it reruns only when that value flips; navigation happens on the change
    // to true.
    LaunchedEffect(played) {
        if (played) navController.navigate(CART_ROUTE, NavArgBuilder.checkoutNavigation as NavOptionsBuilder.() -> Unit)
    }
    CalvoroScreen(
        state = { selected -> currentSegment.intValue = selected },
        actions = {
            if (drawInfo != null) {
                // Computed before any selectProduct call and from the current cart count, so the
                // target adds only this play's combinations to what was already there.
                playedCount.value = model.cartCount.value + combinations.value.filterIsInstance<Combination>().size
                // The first drawCount upcoming dates: with 3 draws and 5 dates, the first 3; with
                // fewer dates, all of them.
                val dates = drawInfo.nextDates.map { it.toString() }.take(drawCount.intValue)
                // Only Combination items are played and counted, so any other entries are skipped
                // both here and in the target.
                combinations.value.filterIsInstance<Combination>().forEach { combination ->
                    val picked =
                        (combination.numbers + combination.suns).mapNotNull { (it as? NumberCombination)?.number?.toIntOrNull() }
                    // One product per combination, tagged with the current segment rather than the
                    // route's starting one.
                    model.selectProduct(
                        currentSegment.intValue,
                        // The game's data in the answer's order: its product name first, then its code.
                        Series(
                            drawInfo.code,
                            drawInfo.url,
                            dates.firstOrNull() ?: "",
                            dates,
                            // A multiple combination is priced as the simple bets it stands for.
                            PRICE_PER_BET * drawCount.intValue * combinationCount(combination.numbers.size, combination.suns.size),
                            LotteryFields(picked, dates.firstOrNull() ?: ""),
                            false,
                        ),
                    )
                }
            }
        },
        navigator = { navController.popBackStack() },
        dialogState = { showTutorial.value = true },
        drawInfo = drawInfo,
        drawCount = drawCount.intValue,
        updateTotalDraws = { drawCount.intValue = it },
        listCombinations = combinations.value,
        segment = segment,
        initialFocusRequester = initialFocusRequester,
        segmentFocusRequester = segmentFocusRequester,
        gameFocusRequester = gameFocusRequester,
        awardsFocusRequester = awardsFocusRequester,
        currentSegment = currentSegment,
        updateListCombinations = { combinations.value = it },
    )
    // The tutorial opens at page 0 each time; both an outside tap and its close button clear the
    // flag.
    if (showTutorial.value) {
        Dialog(onDismissRequest = { showTutorial.value = false }) {
            CalvoroTutorial(rememberPagerState(0), onClose = { showTutorial.value = false })
        }
    }
}
