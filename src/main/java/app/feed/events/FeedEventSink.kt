package app.feed.events

import app.callbacks3.EventHandlerLambda

/** The screen's event handler under the name app.ui.compose.DisposableCallback (tag 7) casts its target to: app.callbacks3.SwitchLambda case 16 passes an [EventHandlerLambda]. */
typealias FeedEventSink = EventHandlerLambda
