/*
 * Data-free cart event, used through the shared INSTANCE field.
 */
package cart;

public final class OnCheckoutDismissed extends CartEvent {
    public static final OnCheckoutDismissed INSTANCE = new OnCheckoutDismissed();
}
