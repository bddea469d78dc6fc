/*
 * Two-state flag for whether the web session should be renewed.
 */
package app.refresh

/**
 * Written from its caller (the web view's view model): whether the web session needs renewing; TO_LOBBY
 * renews it on every state the web view emits while it holds.
 */
enum class RefreshState {
    NONE,
    TO_LOBBY
}
