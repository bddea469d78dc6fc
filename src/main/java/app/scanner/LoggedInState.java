/*
 * Value holding whether the user is logged in, with equality, hashing and text based on that flag
 * alone. Unlike the scanner states, it does not extend ScannerState.
 */
package app.scanner;

import app.callbacks.StringBuilderExtensions;

public final class LoggedInState {
    public final boolean isUserLoggedIn;

    /** The login flag under the name the scanner-result route reads (isLoggedIn). */
    public final boolean isLoggedIn() {
        return this.isUserLoggedIn;
    }

    public LoggedInState(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggedInState)) {
            return false;
        }
        return this.isUserLoggedIn == ((LoggedInState) other).isUserLoggedIn;
    }

    @Override
    public final int hashCode() {
        // Two instances with the same flag always hash alike: 1231 when logged in, 1237 otherwise.
        return Boolean.hashCode(this.isUserLoggedIn);
    }

    @Override
    public final String toString() {
        return StringBuilderExtensions.appendAndClose(new StringBuilder("UiState(isUserLoggedIn="), this.isUserLoggedIn, ')');
    }
}
