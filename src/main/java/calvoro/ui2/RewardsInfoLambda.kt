/*
 * Composes the rewards info screen from captured state. It reads the numbers position and the two
 * toggle flags, and binds each toggle to a ToggleStateHandler with its own state and callback. It
 * also passes an InfoPageLambda built from the view model, game info and both positions. Because
 * the MutableState values are read inside invoke, changes to them recompose this content.
 */
package calvoro.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import es.valrelor.juegosonce.mobile.R
import info.InfoScreens
import kotlinx.coroutines.CoroutineScope
import labels.RewardsLabel
import app.lottery.model.GameInfo
import pages.InfoPageLambda
import screens.RewardsAction
import style.ColorSpec
import kotlin.jvm.internal.Lambda

internal class RewardsInfoLambda(val pageState: GameInfo?, val numbersCallback: ColorSpec, val sunsCallback: ColorSpec, val numbersPosition: MutableState<Int>, val numbersState: MutableState<Boolean>, val sunsState: MutableState<Boolean>, val coroutineScope: CoroutineScope, val rewardsViewModel: RewardsAction, val rewardsVariant: Int, val sunsPosition: MutableState<Int>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000000b == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first argument is the title's first space-separated word, for example "Weekly
            // draw" gives "Weekly", or null when there is no game info or title. The toggle
            // handlers use variants 0 and 1, so each launches a different click action.
            InfoScreens.dateInfo(
                pageState?.title?.split(" ")?.get(0),
                numbersPosition.value.toFloat(),
                numbersState.value,
                sunsState.value,
                ToggleStateHandler(coroutineScope, numbersState, numbersCallback, 0),
                ToggleStateHandler(coroutineScope, sunsState, sunsCallback, 1),
                RewardsLabel(R.string.lottery_calvoro_info_rewards, CalvoroComposables.rewardsTitle, CalvoroComposables.rewardsText),
                numbersCallback,
                sunsCallback,
                InfoPageLambda(rewardsVariant, 2, rewardsViewModel, pageState, numbersPosition, sunsPosition),
                CalvoroComposables.infoFooter
            )
        }
    }
}
