/*
 * Removes the current draw from the cart, then launches a DispatchTask over the same sheet and
 * states.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.betting.Series
import cart.RemoveProduct
import app.dispatch.DispatchTask
import app.dispatch.EventDispatcher
import app.sheet.SheetController
import app.sheet.SheetHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelAction(
    private val callback: EventDispatcher,
    private val scope: CoroutineScope,
    private val drawState: MutableState<Any>,
    private val sheet: SheetController,
    private val errorState: MutableState<String?>,
    private val store: SheetHost,
    private val context: Context,
    private val refreshState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        // A drawState value that is not a Series throws ClassCastException before any event is
        // sent.
        val draw = drawState.value as Series
        callback.invoke(RemoveProduct(draw))
        // The task gets drawState itself, not the captured draw, so it sees whatever value the
        // state holds when it runs.
        val task = DispatchTask(sheet, errorState, store, context, refreshState, drawState, 4)
        scope.launch(block = task)
    }
}
