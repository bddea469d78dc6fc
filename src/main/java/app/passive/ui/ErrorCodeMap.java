/*
 * Builds a lookup array, sized to the number of PassiveError constants and filled in a static
 * initializer, for use when switching on PassiveError values.
 */
package app.passive.ui;

import state.PassiveError;

// Switch mapping for PassiveError values
public abstract class ErrorCodeMap {
    public static final int[] $SwitchMap$state$PassiveError;

    static {
        // Slots never written stay 0; each store sits in its own try so a NoSuchFieldError for a
        // missing enum constant leaves the other entries set.
        int[] mapping = new int[PassiveError.values().length];
        try {
            PassiveError passiveError = PassiveError.ERROR_RGIAJ;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PassiveError passiveError = PassiveError.ERROR_RGIAJ;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PassiveError passiveError = PassiveError.ERROR_RGIAJ;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$PassiveError = mapping;
    }
}
