/*
 * A stateless PermissionAction subtype whose single shared object is INSTANCE.
 */
package app.permission;

public final class LocationCheckRequest extends PermissionAction {
    public static final LocationCheckRequest INSTANCE = new LocationCheckRequest();
}
