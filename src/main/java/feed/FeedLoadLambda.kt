/*
 * Wraps the feed load as a suspend function over a coroutine scope. Each run builds a
 * MultiStepTask at step 0 from the native games flag, the stream and the feed view model, then
 * invokes it, so the stream's results reach the view model's state.
 */
package feed

import app.background.MultiStepTask
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The feed load's body as MultiStateSuspendLambda 4 launches it (stream, completion, view model,
 * native games flag): the stream's results are collected into the feed view model's state
 * (MultiStepTask 0).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun FeedLoadLambda(stream: Flow<*>, completion: Continuation<*>?, viewModel: FeedViewModel, nativeGamesEnabled: Boolean):
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The task is built inside the body, so every launch of the returned lambda starts again at
    // step 0.
    val body: suspend CoroutineScope.() -> Unit = { MultiStepTask(0, nativeGamesEnabled, stream, viewModel)() }
    // A suspend lambda with a receiver is called with the receiver and a continuation, which is
    // the shape this cast names.
    return body as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
