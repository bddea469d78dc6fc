/*
 * A field-free PermissionAction whose static INSTANCE is created when the class loads.
 */
package app.permission;

public final class ImageCheckRequest extends PermissionAction {
    public static final ImageCheckRequest INSTANCE = new ImageCheckRequest();
}
