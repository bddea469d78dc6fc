/*
 * Checks the field validators used by login and registration: Spanish document control characters,
 * password composition and personal-data rules, and name and email format. Each assertion pairs an
 * accepted value with a near miss that differs in one respect, so together they pin down which
 * single property the validator checks. The document checks work through worked cases in which
 * each control value is derived from the digits.
 */
package app.util3

import app.document.isValidNieOrCifFormat
import app.document.isValidNifFormat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks of the login and register fields: document, name, email and password. */
class FieldValidatorsTest {

    @Test
    fun documentControlCharacters() {
        // DNI: the letter is the number modulo 23; NIE: X, Y, Z stand for 0, 1, 2; CIF: the
        // control is a digit or its letter.
        assertTrue(isValidNifFormat("12345678Z"))
        // A lowercase control letter is accepted as well.
        assertTrue(isValidNifFormat("12345678z"))
        // 12345678 leaves a remainder of 14 when divided by 23, and only Z is accepted for it.
        assertFalse(isValidNifFormat("12345678A"))
        // Seven digits before the letter are refused, whatever the letter.
        assertFalse(isValidNifFormat("1234567Z"))
        // X becomes 0, giving 01234567, which leaves a remainder of 19 when divided by 23; L is
        // accepted and A is refused.
        assertTrue(isValidNifFormat("X1234567L"))
        assertFalse(isValidNifFormat("X1234567A"))
        // The digits 1234567 sum to 26 under the CIF weighting (even positions 2+4+6, odd
        // positions doubled and digit-summed 2+6+1+5), so the control is 10-6=4, or D as a letter;
        // 5 is refused.
        assertTrue(isValidNifFormat("B12345674"))
        assertTrue(isValidNifFormat("B1234567D"))
        assertFalse(isValidNifFormat("B12345675"))
        // Only foreigners' and entities' documents let the second surname stay empty.
        assertFalse(isValidNieOrCifFormat("12345678Z"))
        assertTrue(isValidNieOrCifFormat("X1234567L"))
        assertTrue(isValidNieOrCifFormat("B12345674"))
    }

    @Test
    fun passwordRules() {
        assertTrue(isValidPassword("Demo123!"))
        // A symbol is required, and only the listed ones are allowed; no spaces.
        assertFalse(isValidPassword("Demo1234"))
        assertFalse(isValidPassword("Demo123#"))
        assertFalse(isValidPassword("Demo 123!"))
        // Differing from the accepted password only by its capital, this shows that an uppercase
        // letter is required.
        assertFalse(isValidPassword("demo123!"))
        // Personal data may not appear in the password, whatever the case or spaces.
        assertFalse(passwordDoesNotContain("Juan", "xxJUANxx1!"))
        assertFalse(passwordDoesNotContain("De Mo", "Demo123!"))
        assertTrue(passwordDoesNotContain("Ana", "Demo123!"))
        // Blank personal data is refused as well, rather than passing as "not contained".
        assertFalse(passwordDoesNotContain("  ", "Demo123!"))
    }

    @Test
    fun nameAndEmail() {
        // Accented letters and an inner space are allowed in names.
        assertTrue(isValidName("José Luis"))
        assertFalse(isValidName("Ana2"))
        assertFalse(isValidName("Ana@"))
        // A name of 41 letters is too long.
        assertFalse(isValidName("a".repeat(41)))
        assertTrue(isValidEmail("ana.lopez@example.es"))
        assertFalse(isValidEmail("ana.lopez@"))
        // A space in the local part makes the email invalid.
        assertFalse(isValidEmail("ana lopez@example.es"))
    }
}
