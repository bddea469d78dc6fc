package effects

import androidx.compose.foundation.lazy.LazyListState
import app.dispatch.CoroutineTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The screens' launched blocks under the name SwitchingSuspendLambda starts them by: the merged
 * suspend lambda app.dispatch.CoroutineTask, in its two decompiled argument orders.
 */

/** The form (captured, completion, argument, kind), as the velnolio load starts kind 3 (flow, null, view model, 3). */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LaunchBlock(captured: Any?, completion: Continuation<*>?, argument: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    CoroutineTask(captured, argument, kind) as suspend CoroutineScope.() -> Unit

/** The form (captured, argument, completion, kind), as the cart's effect starts kind 15. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LaunchBlock(captured: Any?, argument: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    CoroutineTask(captured, argument, completion, kind) as suspend CoroutineScope.() -> Unit

/** Holds the velnolio screen's list state, as the header effect reads it through a Ref. */
class ListStateHolder(val listState: LazyListState)

/** How many items the list has, as its last layout counted them. */
fun LazyListState.itemCount(): Int = layoutInfo.totalItemsCount
