/*
 * Cart event with no payload, reachable through the static INSTANCE.
 */
package cart;

public final class OnPurchaseStarted extends CartEvent {
    public static final OnPurchaseStarted INSTANCE = new OnPurchaseStarted();
}
