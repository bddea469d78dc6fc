/*
 * Enumerates three restriction kinds, each carrying an integer code from 0 to 2 that
 * RestrictionTypeCompanion.fromValue maps back to the constant.
 */
package app.consent.model;

public enum RestrictionType {
    NOT_ALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LI(2);

    public static final RestrictionTypeCompanion Companion = new RestrictionTypeCompanion();
    public final int value;

    RestrictionType(int i) {
        this.value = i;
    }
}
