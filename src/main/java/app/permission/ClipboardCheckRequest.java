/*
 * A PermissionAction with no fields, exposed as one static INSTANCE object.
 */
package app.permission;

public final class ClipboardCheckRequest extends PermissionAction {
    public static final ClipboardCheckRequest INSTANCE = new ClipboardCheckRequest();
}
