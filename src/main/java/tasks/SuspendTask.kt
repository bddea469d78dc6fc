package tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the home's text callback (app.callbacks3.SwitchLambda 12) launches in the home
 * state's scope with the entered text and a state, in the (text, state, completion, kind) form
 * launch takes. No merged suspend lambda in the tree has this kind over these values, so its body
 * is not known: the block does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask(text: String, state: MutableState<*>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
