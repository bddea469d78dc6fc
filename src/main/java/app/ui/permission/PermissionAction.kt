package app.ui.permission

/**
 * What a permission prompt runs for one outcome (granted, rationale, denied): an action with no
 * argument.
 */
typealias PermissionAction = () -> Unit
