package app.permission

/**
 * Loads the app config into the permission screen's state.
 */
object LoadConfigRequest : PermissionAction()

/**
 * Closes the location-outside-Spain and notification-settings dialogs.
 */
object DismissLocationDialogs : PermissionAction()

/**
 * The config warning was read and closed: the config check is over.
 */
object WarningDismissed : PermissionAction()

/**
 * The user confirmed being of legal age.
 */
object LegalAgeAccepted : PermissionAction()

/**
 * The user accepted the notification sheet: the notification permission is asked for.
 */
object RequestNotificationPermission : PermissionAction()
