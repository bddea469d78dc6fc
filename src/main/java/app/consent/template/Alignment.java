/*
 * Three horizontal alignment choices: left, center and right.
 */
package app.consent.template;

public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
