/*
 * Turns cart actions into a no-argument callback. Kind 0, set only by the second constructor,
 * checks whether the user is logged in: if not, it launches a1.b_2 with the sheet and step state;
 * if so, it sends CheckUserState with the amount in the DoubleRef. Kinds 1 and 2 store a
 * CombinationBet or Series in the selected state, call stepState.i(2), launch b2.y3_2 on the sheet
 * and send EditProductClick. All values, including the amount, are read when the callback runs,
 * not when it is built.
 */
package app.actions

import app.betting.CartItem
import app.betting.CombinationBet
import app.betting.Series

import cart.CheckUserState
import cart.EditProductClick
import cart.UiState

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import f2.i

class FormActionHandler : Lambda<Unit>, () -> Unit {
    val kind: Int
    val payload: Any?
    val scope: CoroutineScope
    val onEvent: a1.c_2
    val stepState: f2.k1_2
    val holder: Any?
    val sheetState: b2.a4_2

    constructor(
        item: CartItem,
        scope: CoroutineScope,
        onEvent: a1.c_2,
        stepState: f2.k1_2,
        selectedItem: f2.e1_2<*>,
        sheetState: b2.a4_2,
        kind: Int
    ) : super(0) {
        this.kind = kind
        this.payload = item
        this.scope = scope
        this.onEvent = onEvent
        this.stepState = stepState
        this.holder = selectedItem
        this.sheetState = sheetState
    }

    constructor(
        uiState: UiState,
        scope: CoroutineScope,
        onEvent: a1.c_2,
        amountRef: Ref.DoubleRef,
        sheetState: b2.a4_2,
        stepState: f2.k1_2
    ) : super(0) {
        this.kind = 0
        this.payload = uiState
        this.scope = scope
        this.onEvent = onEvent
        this.holder = amountRef
        this.sheetState = sheetState
        this.stepState = stepState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Only a logged-out user takes the launch path; a logged-in one sends CheckUserState
            // with whatever the DoubleRef holds at click time.
            0 -> if (!(payload as UiState).isUserLogged) {
                scope.launch(block = a1.b_2(sheetState, stepState, null, 17))
            } else {
                onEvent.invoke(CheckUserState((holder as Ref.DoubleRef).element))
            }

            1 -> {
                // Kind 1 and the else branch differ only in the payload type and the last argument
                // to b2.y3_2 (8 versus 9). The value 2 is also the step on which ModalSheetContent
                // shows EditDialog.
                stepState.i(2)
                val selectedState = holder as f2.e1_2<Any?>
                val combinationBet = payload as CombinationBet
                selectedState.value = combinationBet
                scope.launch(block = b2.y3_2(sheetState, null, 8))
                onEvent.invoke(EditProductClick(combinationBet))
            }

            else -> {
                // Any kind other than 0 and 1 lands here and casts payload to Series, matching
                // BoxContentLambda's use of kind 2 for Series entries.
                stepState.i(2)
                val selectedState = holder as f2.e1_2<Any?>
                val series = payload as Series
                selectedState.value = series
                scope.launch(block = b2.y3_2(sheetState, null, 9))
                onEvent.invoke(EditProductClick(series))
            }
        }
    }
}
