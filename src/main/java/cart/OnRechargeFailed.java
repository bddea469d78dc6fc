/*
 * Cart event carrying nothing, exposed as one static INSTANCE object.
 */
package cart;

public final class OnRechargeFailed extends CartEvent {
    public static final OnRechargeFailed INSTANCE = new OnRechargeFailed();
}
