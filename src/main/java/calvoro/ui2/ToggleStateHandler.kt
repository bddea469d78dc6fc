/*
 * Handles a toggle change by writing the new value into shared state and then launching a click
 * coroutine in the given scope. The action launched is chosen by variant.
 */
package calvoro.ui2

import app.coroutines3.CalvoroClickAction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import style.ColorSpec
import kotlin.jvm.internal.Lambda

internal class ToggleStateHandler(val coroutineScope: CoroutineScope, val toggleState: MutableState<Boolean>, val changeCallback: ColorSpec, val variant: Int) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(selectionState: Boolean) {
        // The state is written before the action is launched, so it already holds the new value
        // when the action starts; variant 5 and any unlisted value take the else branch.
        toggleState.value = selectionState

        // The variant picks which action the click launches
        val action = when (variant) {
            0 -> CalvoroClickAction(changeCallback, null, 6)
            1 -> CalvoroClickAction(changeCallback, null, 7)
            2 -> CalvoroClickAction(changeCallback, null, 10)
            3 -> CalvoroClickAction(changeCallback, null, 11)
            4 -> CalvoroClickAction(changeCallback, null, 12)
            else -> CalvoroClickAction(changeCallback, null, 13)
        }
        coroutineScope.launch(block = action)
    }

}
