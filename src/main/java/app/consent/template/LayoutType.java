/*
 * Four layout choices: SHEET, FULL, POPUP_BOTTOM and POPUP_CENTER.
 */
package app.consent.template;

public enum LayoutType {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
