/*
 * Two ways to show a link: as LINK text or as an ICON.
 */
package app.consent.template;

public enum LinkStyle {
    LINK,
    ICON
}
