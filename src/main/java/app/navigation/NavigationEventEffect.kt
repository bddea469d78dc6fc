package app.navigation

/**
 * The root content launches its notice effects (session expired, lost connection, service and web
 * timeouts, API error) under this name; their bodies stand in ErrorEventContinuation, variants 0-4.
 */
typealias NavigationEventEffect = ErrorEventContinuation
