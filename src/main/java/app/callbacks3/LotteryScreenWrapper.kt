/*
 * Adapts a LotteryScreen call into a two-argument composable lambda. Every captured value is
 * forwarded unchanged, in constructor order, together with the incoming composer.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.register.RegisterPersonalUiState

class LotteryScreenWrapper(
    private val override: RegisterPersonalUiState,
    private val id: () -> Unit,
    private val description: (Int) -> Unit,
    private val imageView: (Int) -> Unit,
    private val argName: (Int) -> Unit,
    private val start: (Int) -> Unit,
    private val time: (Int) -> Unit,
    private val message: (Int) -> Unit,
    private val event: (Int) -> Unit,
    private val action: a1.c_2,
    private val name: a1.c_2,
    private val fragment: () -> Unit,
    private val secondAction: () -> Unit,
    private val callback: Boolean,
    private val completion: (Int) -> Unit,
    private val kotlin: () -> Unit,
    private val e: () -> Unit,
    private val data: w2.q_2,
    private val listState: i1.d0_2,
    private val config: mn.j,
    private val error: Int,
    private val loadResult: Int
) : Function2<Composer, Int, Unit> {

    /**
     * p2 is ignored. The two trailing flag arguments come from the captured error and loadResult
     * values, run through updateChangedFlags, with the lowest bit of error forced on first.
     */
    override fun invoke(p1: Composer, p2: Int) {
        LotteryScreen(
            override, id, description, imageView, argName, start, time, message, event, action, name,
            fragment, secondAction, callback, completion, kotlin, e, data, listState, config, p1,
            updateChangedFlags(error or 1), updateChangedFlags(loadResult)
        )
    }

}
