/*
 * A stateless PermissionAction subtype, shared through its one static INSTANCE.
 */
package app.permission;

public final class CameraCheckRequest extends PermissionAction {
    public static final CameraCheckRequest INSTANCE = new CameraCheckRequest();
}
