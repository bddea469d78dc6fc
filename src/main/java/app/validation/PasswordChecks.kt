/*
 * Wraps the shared text helpers under the names the new-password form uses, so the two forms
 * cannot disagree. found is a case-blind contains over a list. sequences yields 8 digit runs and
 * 24 letter runs, 32 in all, because a Char plus 1 is the next Char.
 */
package app.validation

import app.util3.allowedSpecialChars
import app.util3.containsAnyIgnoreCase
import app.util3.hasDigit
import app.util3.hasLowercase
import app.util3.hasSpace
import app.util3.hasUppercase
import app.util3.isValidEmail

// The new-password form's checks, under the names its bound handlers call (EventDispatcher kinds
// 8 and 10): the same rules as the register form's password checklist.

fun String.collectUpper(): Boolean = hasUppercase()

fun String.collectLower(): Boolean = hasLowercase()

fun String.collectNumbers(): Boolean = hasDigit()

/**
 * Any allowed special character counts, and matching ignores case.
 */
fun String.collectSymbols(): Boolean = containsAnyIgnoreCase(allowedSpecialChars)

fun String.isEmail(): Boolean = isValidEmail()

/** Whether [text] contains any of [parts], ignoring case. */
fun found(text: String, parts: List<String>): Boolean = parts.any { text.contains(it, ignoreCase = true) }

/** Whether [text] fails the register form's data rule: it is empty or has a space. */
fun getIdentity(text: String): Boolean = text.isEmpty() || text.hasSpace()

/** Runs of three consecutive digits or letters ("012" to "789", "abc" to "xyz"). */
val sequences: List<String> =
    (0..7).map { "$it${it + 1}${it + 2}" } + ('a'..'x').map { "$it${it + 1}${it + 2}" }
