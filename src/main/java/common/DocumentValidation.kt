package common

/**
 * The login's form of the document check: this text is a valid NIF (DNI, NIE or CIF).
 */
fun String.isValidNifFormat(): Boolean = app.document.isValidNifFormat(this)
