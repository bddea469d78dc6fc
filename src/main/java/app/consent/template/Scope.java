/*
 * Two scope values, GLOBAL and SERVICE, with no further behavior.
 */
package app.consent.template;

public enum Scope {
    GLOBAL,
    SERVICE
}
