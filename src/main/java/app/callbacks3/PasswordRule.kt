/*
 * Lists the six checks a registration password is held to.
 */
package app.callbacks3

/**
 * The registration password's requirements, each announced when it becomes met or unmet.
 */
enum class PasswordRule {
    NUMCHARS,
    LOWERCASE,
    UPPERCASE,
    DIGITS,
    SYMBOLS,
    PERSONAL_DATA,
}
