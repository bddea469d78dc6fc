/*
 * Builds a no-argument callback whose behaviour is picked by kind, reusing three untyped slots for
 * different values in each kind. Kind 0 reports a combination click and deletes the combination.
 * Kind 1 stores a palette color and launches a sheet coroutine. Kind 2 returns a spoken
 * description of a combination, and the remaining kinds build a CombinationBet and pass it to a
 * callback. The second and third constructors fix kind 1 and kind 3; the first takes kind directly
 * and is the only way to reach kinds 0 and 2.
 */
package app.actions

import android.content.Context

import app.betting.CombinationBet
import betting.CombinationBetType

import cart.DeleteProductClick

import colors.GameColors

import combination.CombinationCallback

import es.valrelor.juegosonce.mobile.R

import app.lottery.model.GameInfo

import handlers.ChannelCallback

import app.combination.NumberSemanticsLambda

import app.scanner.AccessibilityText

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CombinationLambda : Lambda<Any>, () -> Any {
    val kind: Int
    val callbackOrContext: Any?
    val index: Int
    val stateOrPayload: Any?
    val listOrScope: Any?

    constructor(index: Int, kind: Int, callbackOrContext: Any?, stateOrPayload: Any?, listOrScope: Any?) : super(0) {
        this.kind = kind
        this.callbackOrContext = callbackOrContext
        this.index = index
        this.stateOrPayload = stateOrPayload
        this.listOrScope = listOrScope
    }

    /**
     * index selects the color taken from GameColors.palette when the callback runs.
     */
    constructor(index: Int, scope: CoroutineScope, state: f2.e1_2<*>, sheetState: b2.a4_2) : super(0) {
        this.kind = 1
        this.index = index
        this.callbackOrContext = scope
        this.stateOrPayload = state
        this.listOrScope = sheetState
    }

    /**
     * index is used twice: as the count of numbers taken from result and as a factor of the price.
     */
    constructor(callback: CombinationCallback, result: GameInfo?, combinations: nm.b_2, index: Int) : super(0) {
        this.kind = 3
        this.callbackOrContext = callback
        this.stateOrPayload = result
        this.listOrScope = combinations
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (callbackOrContext as ChannelCallback).invoke(index)
                val onEvent = stateOrPayload as a1.c_2
                val combinationBet = listOrScope as CombinationBet
                onEvent.invoke(DeleteProductClick(combinationBet))
                return Unit
            }

            1 -> {
                (stateOrPayload as f2.e1_2<Any?>).value = GameColors.palette[index]
                val scope = callbackOrContext as CoroutineScope
                val sheetState = listOrScope as b2.a4_2
                scope.launch(block = b2.y3_2(sheetState, null, 19))
                return Unit
            }

            // Kind 2 expects a Context, a list of numbers and a list of suns in the three slots.
            // The combination is numbered index + 1, so index 0 is read out as 1. trimIndent
            // strips the common indentation and the blank first and last lines.
            2 -> return ("\n                "
                    + (callbackOrContext as Context).getString(R.string.lottery_calvoro_combination, index + 1)
                    + " generada.                \n                n\u00fameros "
                    + AccessibilityText.spell((stateOrPayload as List<*>).joinToString(transform = NumberSemanticsLambda.number))
                    + "\n                soles "
                    + AccessibilityText.spell((listOrScope as List<*>).joinToString(transform = NumberSemanticsLambda.sun))
                    + "\n            ").trimIndent()

            else -> {
                val combinations = listOrScope as nm.b_2
                val callback = callbackOrContext as CombinationCallback
                val result = stateOrPayload as GameInfo?
                val gameId = result?.gameId ?: ""
                // The price is combinations.size * 2 * index; with 3 combinations and index 5 it
                // is 30.0.
                val price = (combinations.size * 2 * index).toFloat()
                val numbers = result?.numbers
                // With no result or no numbers the bet carries an empty list, and gameId falls
                // back to an empty string, so a bet is still built and sent when result is null.
                val bets: List<*> = if (numbers != null) {
                    numbers.subList_2(0, index)
                } else {
                    emptyList<Any>()
                }
                callback.invoke(
                    CombinationBet(
                        gameId,
                        price,
                        bets,
                        vj.a_2.j0(combinations),
                        CombinationBetType.SIMPLE,
                        index
                    )
                )
                return Unit
            }
        }
    }
}
