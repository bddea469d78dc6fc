package jobs

import app.passive.ui.PassiveScreenActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import passive.game.content.DelayedFocusCoroutine
import passive.game.content.PassiveGameContentScreenConfig
import passive.game.content.PassiveGameContentScreenLayoutParams

/**
 * The passive screen's delayed focus steps in the (layout, config, actions, completion, variant) form
 * that the screen's callbacks launch (ui DispatchLambda 18: variant 5, the game list's focus after
 * 300 ms); the step reads only the layout's focus requesters.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenTask(
    layoutParams: PassiveGameContentScreenLayoutParams,
    config: PassiveGameContentScreenConfig,
    actions: PassiveScreenActions,
    completion: Continuation<*>?,
    variant: Int,
): suspend CoroutineScope.() -> Unit = { DelayedFocusCoroutine(layoutParams, variant).run() }
