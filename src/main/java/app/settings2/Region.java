/*
 * Two region values, WORLD and EU, with ordinals 0 and 1.
 */
package app.settings2;

public enum Region {
    WORLD,
    EU
}
