package cart;

public final class OnCartOpened extends CartEvent {
    /**
     * Carries no state, so a single shared INSTANCE is used; equality is by identity.
     */
    public static final OnCartOpened INSTANCE = new OnCartOpened();

    /** The cart was only opened: there is no total to check yet (the cart's bound handler reads it). */
    public final Double getUserState() {
        return null;
    }
}
