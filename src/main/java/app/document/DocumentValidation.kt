/*
 * Validates Spanish tax numbers in two steps: a regex fixes the shape, then the control letter or
 * digit is recomputed from the digits and compared.
 */
package app.document

import java.util.Locale

/**
 * Indexed by the number mod 23: 12345678 % 23 = 14, which gives 'Z', so 12345678Z passes.
 */
private const val DNI_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE"
private const val CIF_LETTERS = "JABCDEFGHI"

private val dniPattern = Regex("^[0-9]{8}[A-Z]$")
private val niePattern = Regex("^[XYZ][0-9]{7}[A-Z]$")
private val cifPattern = Regex("^[ABCDEFGHJNPQRSUVW][0-9]{7}[0-9A-J]$")

/**
 * A Spanish tax number: a DNI (eight digits and their control letter), a NIE (X, Y or Z, seven
 * digits and the control letter) or a CIF (an entity letter, seven digits and a control digit or
 * letter). Lower-case letters are accepted.
 */
fun isValidNifFormat(document: String): Boolean {
    // Locale.ROOT keeps upper-casing independent of the device language; nothing is trimmed, so
    // surrounding spaces fail the patterns.
    val value = document.uppercase(Locale.ROOT)
    return isValidDni(value) || isValidNie(value) || isValidCif(value)
}

/**
 * The NIF forms given to foreigners and entities (NIE or CIF), which need no second surname.
 */
fun isValidNieOrCifFormat(document: String): Boolean {
    val value = document.uppercase(Locale.ROOT)
    return isValidNie(value) || isValidCif(value)
}

private fun isValidDni(value: String): Boolean {
    if (!dniPattern.matches(value)) return false
    val number = value.substring(0, 8).toInt()
    return DNI_LETTERS[number % 23] == value[8]
}

private fun isValidNie(value: String): Boolean {
    if (!niePattern.matches(value)) return false
    // X, Y and Z stand for 0, 1 and 2 in front of the seven digits.
    val number = ("XYZ".indexOf(value[0]).toString() + value.substring(1, 8)).toInt()
    return DNI_LETTERS[number % 23] == value[8]
}

private fun isValidCif(value: String): Boolean {
    if (!cifPattern.matches(value)) return false
    val digits = value.substring(1, 8).map { it - '0' }
    var sum = 0
    digits.forEachIndexed { index, digit ->
        // Odd positions (first, third ...) are doubled and their digits added.
        sum += if (index % 2 == 0) (digit * 2).let { it / 10 + it % 10 } else digit
    }
    // Example: A1234567 doubles 1, 3, 5 and 7 to 2, 6, 1 and 5 (14) and adds 2, 4 and 6 (12); the
    // sum 26 gives control 4, accepted as '4' or 'D'. The outer % 10 turns a sum ending in 0 into
    // 0 rather than 10.
    val control = (10 - sum % 10) % 10
    return value[8] == '0' + control || value[8] == CIF_LETTERS[control]
}
