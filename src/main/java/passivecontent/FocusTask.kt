package passivecontent

import kotlinx.coroutines.CoroutineScope
import passive.game.content.DelayedFocusCoroutine
import passive.game.content.PassiveGameContentScreenLayoutParams
import kotlin.coroutines.Continuation

/**
 * The passive screen's delayed focus and scroll steps in the (layout, completion, variant) form that
 * launch takes (DispatchLambda 19: variant 4, the scroll that shows the expanded date picker).
 */
fun FocusTask(layoutParams: PassiveGameContentScreenLayoutParams, completion: Continuation<*>?, variant: Int): suspend CoroutineScope.() -> Unit =
    { DelayedFocusCoroutine(layoutParams, variant).run() }
