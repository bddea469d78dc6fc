package cart;

public final class OnCartOpened extends CartEvent {
    /**
     * Carries no state, so a single shared INSTANCE is used; equality is by identity.
     */
    public static final OnCartOpened INSTANCE = new OnCartOpened();
}
