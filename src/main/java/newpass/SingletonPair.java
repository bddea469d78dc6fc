package newpass;

/**
 * Exactly two instances exist, and callers can tell them apart by identity alone.
 */
public final class SingletonPair implements NewPassAction {
    public static final SingletonPair first;
    public static final SingletonPair second;

    static {
        first = new SingletonPair();
        second = new SingletonPair();
    }
}
