/*
 * Two entity kinds, each storing the prefix string it returns as a PrefixProvider.
 */
package evrilin;

public enum ServiceType implements PrefixProvider {
    CATEGORY("Category"),
    SERVICE("Service");

    public final String prefix;

    ServiceType(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final String getPrefix() {
        return this.prefix;
    }
}
