/*
 * Click handler for a combination bet that either calls d0_2.p with an error key or hands the
 * combination to AnchorLinkHelperV2.submit. The two public constructors fix the private kind: the
 * first supplies stateC and no focus controller (kind 0), the second a focus controller and no
 * stateC (kind 1). invoke checks user state, then exclusion, and only then branches on kind.
 */
package app.coroutines3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.betting.CombinationBet
import app.web.StateUpdateHandler
import passive.game.content.JackpotActionLambda
import app.selection.BetSelectionAction
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import s6.d0_2
import w2.j
import s6.*

/**
 * Handles a click on a combination: users in state "PO" or "PR" and excluded users are sent to an
 * error screen, everyone else gets the combination handled.
 */
class CalvoroClickAction private constructor(
    private val kind: Int,
    private val uiState: UiState,
    private val session: d0_2,
    private val focusController: j?,
    private val context: Context,
    private val viewModel: CalvoroViewModel,
    private val index: Int,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<Boolean>,
    private val stateC: MutableState<Boolean>?
) : Function1<CombinationBet, Unit> {

    // Kind 0 must receive stateC, because its branch dereferences it with !!.
    constructor(
        uiState: UiState,
        session: d0_2,
        context: Context,
        viewModel: CalvoroViewModel,
        index: Int,
        stateA: MutableState<Boolean>,
        stateB: MutableState<Boolean>,
        stateC: MutableState<Boolean>
    ) : this(0, uiState, session, null, context, viewModel, index, stateA, stateB, stateC)

    // stateC stays null here, which holds up because only kind 0 reads it.
    constructor(
        uiState: UiState,
        session: d0_2,
        focusController: j,
        context: Context,
        viewModel: CalvoroViewModel,
        index: Int,
        stateA: MutableState<Boolean>,
        stateB: MutableState<Boolean>
    ) : this(1, uiState, session, focusController, context, viewModel, index, stateA, stateB, null)

    override fun invoke(combination: CombinationBet) {
        val isPo = uiState.userState == "PO"
        // Users in state PO or PR stop here before any bet handling, so the exclusion check runs
        // only for other states.
        if (isPo || uiState.userState == "PR") {
            d0_2.p(session, "errorrciaj", null, 6)
            return
        }
        // A PO or PR user who is also excluded never reaches this branch and gets the first error
        // key.
        if (uiState.isExcluded) {
            d0_2.p(session, "errorautoexclude", null, 6)
            return
        }
        when (kind) {
            0 -> {
                // Kind 0 pairs a JackpotActionLambda over stateA and stateB with a
                // StateUpdateHandler of mode 1 on stateC and stateB.
                AnchorLinkHelperV2.submit(
                    combination,
                    JackpotActionLambda(
                        index,
                        1,
                        combination,
                        viewModel,
                        stateA,
                        stateB
                    ),
                    StateUpdateHandler(stateC!!, stateB, 1),
                    context
                )
            }
            else -> {
                // The focus controller goes to j.a before submitting; kind 1 then uses
                // BetSelectionAction with a mode 2 StateUpdateHandler on stateA and stateB.
                j.a(focusController)
                AnchorLinkHelperV2.submit(
                    combination,
                    BetSelectionAction(
                        viewModel,
                        index,
                        combination,
                        1
                    ),
                    StateUpdateHandler(stateA, stateB, 2),
                    context
                )
            }
        }
    }
}
