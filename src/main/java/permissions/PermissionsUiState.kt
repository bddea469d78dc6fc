/*
 * Models the permissions flow as a single current step plus the events its screen sends, both as
 * sealed hierarchies of objects. Being sealed, a when over either can be exhaustive without an
 * else branch.
 */
package permissions

/**
 * The permissions flow's state: the step it is on. The flow asks for foreground location, then
 * background location, then notifications (the legacy step on systems that grant them without
 * asking), then any other permission, and completes.
 */
data class PermissionsUiState(
    val currentStep: PermissionStep,
)

/** A step of the permissions flow. */
sealed interface PermissionStep

object LocationForegroundStep : PermissionStep

object LocationBackgroundStep : PermissionStep

object NotificationsStep : PermissionStep

object NotificationsLegacyStep : PermissionStep

object OtherPermissionStep : PermissionStep

/**
 * The flow's end; it has no matching request event.
 */
object CompleteStep : PermissionStep

/** What the permissions screen sends its handler: a permission to request, or a grant. */
sealed interface PermissionsEvent

object RequestLocationForeground : PermissionsEvent

object RequestLocationBackground : PermissionsEvent

object RequestNotifications : PermissionsEvent

/**
 * Asks for a permission that is neither location nor notifications, the one OtherPermissionStep
 * stands for.
 */
object RequestOtherPermission : PermissionsEvent

/** The notification permission was granted while the flow was on [NotificationsStep]. */
object NotificationsGranted : PermissionsEvent
