package app.appconfig

// --- AppConfigStableModel ---
// Data class to hold stable state values derived from AppConfigModel
data class AppConfigStableModel(
    val forceUpdateUrlAndroid: String,
    val forceUpdateMessage: String,
    val appNotUpdated: Boolean,
    val hasDayAppClosed: Boolean,
    val dayClosedTitle: String,
    val dayClosedMessage: String,
    val needCheck: Boolean,
    val appIsClosedByMaintenance: Boolean,
    val closedByMaintenanceAlertMessages: String,
    val showWarningMessage: String?,
)
