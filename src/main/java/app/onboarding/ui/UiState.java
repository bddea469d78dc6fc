/*
 * Immutable pair of navigation flags, one for the web register route and one for the native one,
 * compared by value on both flags.
 */
package app.onboarding.ui;

public final class UiState {
    public final boolean navToNativeRegister;
    public final boolean navToWebRegister;

    /**
     * The web flag comes first, the reverse of the field order, so swapped arguments at a call
     * site would swap the two routes without any error.
     */
    public UiState(boolean navToWebRegister, boolean navToNativeRegister) {
        this.navToWebRegister = navToWebRegister;
        this.navToNativeRegister = navToNativeRegister;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (this.navToWebRegister != uiState.navToWebRegister) {
            return false;
        }
        return this.navToNativeRegister == uiState.navToNativeRegister;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the web flag's hash plus the native flag's hash; with Boolean hashes
        // 1231 for true and 1237 for false, web true and native false gives 31*1231+1237 = 39398.
        return Boolean.hashCode(this.navToNativeRegister) + (Boolean.hashCode(this.navToWebRegister) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(navToWebRegister=");
        builder.append(this.navToWebRegister);
        builder.append(", navToNativeRegister=");
        return a0.u_2.o(builder, this.navToNativeRegister, ')');
    }
}
