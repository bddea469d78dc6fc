/*
 * Wraps a single immutable int; ValueResult holds it as its payload.
 */
package app.result;

public final class IntValue {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

}
