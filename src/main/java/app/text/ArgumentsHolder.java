/*
 * A UiText that pairs an int code with a varargs array. An array passed directly is stored by
 * reference, not copied.
 */
package app.text;

public final class ArgumentsHolder extends UiText {
    public final int code;
    public final Object[] args;

    public ArgumentsHolder(int code, Object... args) {
        this.code = code;
        this.args = args;
    }
}
