/*
 * A field-free PermissionAction, created once at class load as INSTANCE.
 */
package app.permission;

public final class NotifPermissionRequest extends PermissionAction {
    public static final NotifPermissionRequest INSTANCE = new NotifPermissionRequest();
}
