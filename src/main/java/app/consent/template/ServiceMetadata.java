package app.consent.template;

/**
 * Read-only contract for something with a name, description and version string.
 */
public interface ServiceMetadata {
    String getName();
    String getDescription();
    String getVersion();
}
