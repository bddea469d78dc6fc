/*
 * A stateless PermissionAction subtype with one shared static INSTANCE object.
 */
package app.permission;

public final class MicCheckRequest extends PermissionAction {
    public static final MicCheckRequest INSTANCE = new MicCheckRequest();
}
