/*
 * Converts an integer restriction code back into its RestrictionType constant.
 */
package app.consent.model;

import text.TextBuilder;

public final class RestrictionTypeCompanion {
    /**
     * Maps 0 to NOT_ALLOWED, 1 to REQUIRE_CONSENT and 2 to REQUIRE_LI; any other value, such as 3
     * or -1, is thrown as a plain Throwable whose message is built from the value.
     */
    public static RestrictionType fromValue(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw sneakyThrow(new Throwable(TextBuilder.concat(i, "Invalid Value for RestrictionType: ")));
                }
                return RestrictionType.REQUIRE_LI;
            }
            return RestrictionType.REQUIRE_CONSENT;
        }
        return RestrictionType.NOT_ALLOWED;
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // in front of the call so the branch visibly ends.
        throw (T) thrown;
    }
}
