/*
 * A stateless PermissionAction subtype exposed as a single static INSTANCE.
 */
package app.permission;

public final class StorageCheckRequest extends PermissionAction {
    public static final StorageCheckRequest INSTANCE = new StorageCheckRequest();
}
