/*
 * A key that holds a parent and an an.i_2 built from the limit. Every SessionKey equals every
 * other one, and hashCode returns a class constant to match that equality.
 */
package app.cache;

public final class SessionKey {
    public final SessionParent parent;
    public final an.i_2 counter;

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionKey;
    }

    @Override
    public int hashCode() {
        return SessionKey.class.hashCode();
    }

    public SessionKey(int limit, SessionParent parent) {
        this.parent = parent;
        // read only so that an.j is initialized first
        int ignored = an.j.a;
        this.counter = new an.i_2(limit, 0);
    }
}
