/*
 * A PermissionAction without state, reached through the static INSTANCE constant.
 */
package app.permission;

public final class LocationPermissionRequest extends PermissionAction {
    public static final LocationPermissionRequest INSTANCE = new LocationPermissionRequest();
}
