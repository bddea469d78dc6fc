package app.text

import app.document.isValidNieOrCifFormat
import app.document.isValidNifFormat
import support.toSlug

/** Whether this is a valid identity document number: a NIF, or a NIE or CIF. */
fun String.isDni(): Boolean = isValidNifFormat(this) || isValidNieOrCifFormat(this)

/** The analytics slug of a product's name. */
fun slug(text: String): String = text.toSlug()
