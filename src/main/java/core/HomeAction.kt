package core

/**
 * An action taken on the home screen that is reported to Adjust ([app.purchase.SessionTracker.track]):
 * the Adjust event token it is sent under, and the callback parameters it carries.
 * Written from its callers (HomeViewModel.handleAction).
 */
data class HomeAction(
    val eventToken: String,
    val parameters: Map<String, String> = emptyMap(),
)
