/*
 * The two mobile platforms a value can name: Android and iOS.
 */
package app.consent.template;

public enum Platform {
    ANDROID,
    IOS
}
