/*
 * Immutable holder that pairs a key object with its value object.
 */
package app.collections;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object key, Object value) {
        this.first = key;
        this.second = value;
    }
}
