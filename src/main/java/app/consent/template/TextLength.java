/*
 * Two text length choices: ALL or SHORT.
 */
package app.consent.template;

public enum TextLength {
    ALL,
    SHORT
}
