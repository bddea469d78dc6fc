/*
 * Six TCF entity kinds implementing PrefixProvider; each constant stores its prefix, always "TCF"
 * followed by the kind's name in camel case, and returns it from getPrefix.
 */
package evrilin;

public enum TcfEntityType implements PrefixProvider {
    VENDOR("TCFVendor"),
    STACK("TCFStack"),
    SPECIAL_FEATURE("TCFSpecialFeature"),
    PURPOSE("TCFPurpose"),
    SPECIAL_PURPOSE("TCFSpecialPurpose"),
    FEATURE("TCFFeature");

    public final String prefix;

    TcfEntityType(String pre) {
        this.prefix = pre;
    }

    @Override
    public final String getPrefix() {
        return this.prefix;
    }
}
