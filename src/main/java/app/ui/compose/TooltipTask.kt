package app.ui.compose

import feed.FeedRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the tooltip's close (DispatchLambda 1) launches after it clears the selection and
 * dismisses the tooltip, in the (captured value, completion, kind) form launch takes. No merged
 * suspend lambda in the tree has this kind over this value, so its body is not known: the block does
 * no more than the close before it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TooltipTask(content: FeedRepository, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
