/*
 * Composable content for a box scope that stacks a recharge card over a full-size screen-content
 * block, then overlays a progress element when the loading state asks for it. Each render reads
 * visibleState twice: once inside the column for the card's spinner flag and once after it for the
 * overlay. Both reads cast the value to LoadingState, so that state must always hold a
 * LoadingState.
 */
package banners

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ScheduledAction
import app.compose.RechargeCard
import app.dispatch.EventDispatcher
import app.lottery.ticket.ScreenContentLambda
import app.navigation2.NavCallback
import app.scanner.LoadingState
import f2.g

class BoxInContent(
    private val modifier: w2.q_2,
    private val sheetState: NavCallback,
    private val scope: sm.c0_2,
    private val shape: b2.a4_2,
    private val visibleState: f2.e1_2,
    private val dragState: f2.e1_2,
    private val insets: EventDispatcher,
    private val offset: f2.e1_2,
    private val contentModifier: w2.q_2
) : Function1<g1.s_2, Unit> {
    @Composable
    override fun invoke(boxScope: g1.s_2) {
        val fill = Modifier.fillMaxSize()
        Column(modifier = fill) {
            // The card's raise action is a ScheduledAction built from code 22 together with the
            // shape and scope passed to this object.
            val action = ScheduledAction(22, shape, scope)
            // The cast throws ClassCastException if visibleState holds anything other than a
            // LoadingState.
            val loading = (visibleState.value as LoadingState).isSpinnerVisible
            RechargeCard(
                modifier = null,
                imeBottomPadding = null,
                sheetState = sheetState,
                onRaiseAction = action,
                isTestingActive = false,
                isSpinnerVisible = loading,
            )
            // The content block gets the same fill modifier and a ScreenContentLambda that carries
            // the states, insets, scope and content modifier, with recomposition key 7.
            g1.e_2.a(
                fill,
                null,
                ScreenContentLambda(
                    offset = dragState,
                    loadingState = visibleState,
                    paddingValues = insets,
                    coroutineScope = scope,
                    dragOffset = offset,
                    modifier = contentModifier,
                    recompositionKey = 7,
                ),
            )
        }
        // This check sits outside the Column, so the overlay is placed through the box scope
        // rather than stacked below the card.
        if ((visibleState.value as LoadingState).isProgressVisible) {
            b2.s4_2.a(
                androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.focus.a_2.a(boxScope.a(Modifier, r2.d_2.e), modifier),
                ),
            )
        }
    }
}
