/*
 * Interface fields are implicitly static and final, so every implementor sees the one shared
 * companion instance.
 */
package app.common;

public interface ConsentHolder {
    ConsentCompanion Companion = ConsentCompanion.instance;
}
