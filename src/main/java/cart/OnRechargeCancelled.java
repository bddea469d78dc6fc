/*
 * Payload-free cart event; callers pass the shared INSTANCE constant.
 */
package cart;

public final class OnRechargeCancelled extends CartEvent {
    public static final OnRechargeCancelled INSTANCE = new OnRechargeCancelled();
}
