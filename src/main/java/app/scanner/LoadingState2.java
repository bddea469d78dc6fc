/*
 * Scanner state carrying one flag, show, which drives equality, hashing and the text form.
 * getActive reads the same flag.
 */
package app.scanner;

import app.callbacks.StringBuilderExtensions;

public final class LoadingState2 extends ScannerState {
    public final boolean show;

    public LoadingState2(boolean show) {
        this.show = show;
    }

    /** Whether the check is running, under the name the scanner's event handler reads it by. */
    public final boolean getActive() {
        return this.show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState2)) {
            return false;
        }
        return this.show == ((LoadingState2) other).show;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal states hash alike.
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return StringBuilderExtensions.appendAndClose(new StringBuilder("Loading(show="), this.show, ')');
    }
}
