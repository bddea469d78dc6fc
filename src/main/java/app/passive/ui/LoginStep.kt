/*
 * Only one constant exists, so every value of this type names the login sheet.
 */
package app.passive.ui

/** The sheet the passive screen shows (its effects' sheetType): the login sheet. */
enum class LoginStep {
    LOGIN
}
