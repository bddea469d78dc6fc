package newpass;

/**
 * Exactly two instances exist, and callers can tell them apart by identity alone.
 */
public final class SingletonPair implements NewPassAction {
    public static final SingletonPair first;
    public static final SingletonPair second;
    /**
     * The new-password route's two flows ("nueva_contrasena?provisional_pass="): a provisional
     * password to replace after signing in, or a regular change. Instances of their own, apart from
     * the two actions above.
     */
    public static final SingletonPair PROVISIONAL = new SingletonPair();
    public static final SingletonPair REGULAR = new SingletonPair();

    static {
        first = new SingletonPair();
        second = new SingletonPair();
    }
}
