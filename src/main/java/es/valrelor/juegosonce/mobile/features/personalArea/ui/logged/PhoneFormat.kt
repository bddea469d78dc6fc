/*
 * Groups a Spanish number as 3-2-2-2 digits after stripping every non-digit. For example, "+34
 * 600-123-456" gives the digits 34600123456, the national part 600123456 and the result "+34 600
 * 12 34 56".
 */
package es.valrelor.juegosonce.mobile.features.personalArea.ui.logged

/**
 * A Spanish phone number as the personal area shows it: the nine digits grouped "600 12 34 56",
 * after the "+34 " prefix when the number carries it; anything else as it was given.
 */
fun formatPhoneEs(phone: String): String {
    val digits = phone.filter { it.isDigit() }
    val national = if (digits.length == 11 && digits.startsWith("34")) digits.substring(2) else digits
    if (national.length != 9) {
        return phone
    }
    val grouped = "${national.substring(0, 3)} ${national.substring(3, 5)} ${national.substring(5, 7)} ${national.substring(7)}"
    return if (national != digits) "+34 $grouped" else grouped
}
