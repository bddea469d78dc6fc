/*
 * Keeps one process-wide shared flow of events and hands it to the feed and web view models
 * through extension properties, so every collector reads the same stream.
 */
package app.dispatch

import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// The app's events as MultiStateSuspendLambda's cases 4, 26 and 29 collect them (the feed, the
// scanner and the web view each collect them for the life of their scope; the scanner's is in
// ScannerAppEvents.kt).

/** The app-wide events; nothing in this version of the tree sends one. */
object AppEvents {
    /**
     * With no replay and no buffer, a collector sees only events sent after it subscribes, and
     * emit suspends until every current collector has taken the value.
     */
    val events: MutableSharedFlow<Any?> = MutableSharedFlow()

    /** The web view's events, collected through their upstream flow. */
    val webEvents: EventStream = EventStream(events)
}

/** A stream of events read through the flow it comes from. */
class EventStream(val upstream: Flow<Any?>)

/**
 * Both view models get this one object, never an instance of their own.
 */
val FeedViewModel.appEvents: AppEvents get() = AppEvents

val WebViewViewModel.appEvents: AppEvents get() = AppEvents
