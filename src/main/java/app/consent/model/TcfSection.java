/*
 * Enumerates the four TCF sections, each with a string key naming it; for example CORE has the key
 * core.
 */
package app.consent.model;

public enum TcfSection {
    CORE("core"),
    VENDORS_DISCLOSED("vendorsDisclosed"),
    VENDORS_ALLOWED("vendorsAllowed"),
    PUBLISHER_TC("publisherTC");

    public static final TcfSectionCompanion Companion = new TcfSectionCompanion();
    public final String key;

    TcfSection(String str) {
        this.key = str;
    }
}
