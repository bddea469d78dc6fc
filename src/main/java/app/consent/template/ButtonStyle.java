/*
 * Three ways to show a button: LINK, BUTTON or MORE_LINK_BUTTON.
 */
package app.consent.template;

public enum ButtonStyle {
    LINK,
    BUTTON,
    MORE_LINK_BUTTON
}
