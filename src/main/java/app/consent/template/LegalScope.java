/*
 * Three legal scope values: US_CA_ONLY, US and ALL.
 */
package app.consent.template;

public enum LegalScope {
    US_CA_ONLY,
    US,
    ALL
}
