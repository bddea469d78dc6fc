package app.permission

/**
 * Loads the app config into the permission screen's state.
 */
object LoadConfigRequest : PermissionAction()

/**
 * Closes the location-outside-Spain and notification-settings dialogs.
 */
object DismissLocationDialogs : PermissionAction()
