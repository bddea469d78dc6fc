package app.dispatch

import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import feed.FeedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The feed's source as MultiStateSuspendLambda 4 loads from it.

/** The feed's source: its repository. */
val FeedViewModel.feedSource: FeedRepository get() = feedRepository

/** The feed's request runs on the IO dispatcher. */
val FeedRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO
