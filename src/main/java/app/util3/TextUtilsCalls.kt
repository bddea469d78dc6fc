/*
 * Argument-first forms of four register checks. Each returns exactly what its receiver form
 * returns.
 */
package app.util3

// The register step calls these checks with the text as the first argument rather than as the
// receiver; each hands on to the receiver form in TextUtilsKt.kt.

fun isValidName(value: String): Boolean = value.isValidName()

fun isValidEmail(value: String): Boolean = value.isValidEmail()

fun isValidPassword(value: String): Boolean = value.isValidPassword()

/**
 * value stays the receiver and pass stays the argument, so the order of the call is kept.
 */
fun passwordDoesNotContain(value: String, pass: String): Boolean = value.passwordDoesNotContain(pass)
