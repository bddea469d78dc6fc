/*
 * An empty abstract base that the permission request and result types extend.
 */
package app.permission;

public abstract class PermissionAction{
}
