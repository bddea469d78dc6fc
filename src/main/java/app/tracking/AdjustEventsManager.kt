package app.tracking

/** The registration's event tracker: the providers' binding 30 builds it as a SessionTracker. */
typealias AdjustEventsManager = app.purchase.SessionTracker
