package app.consent.model

/**
 * Thrown when a field's text can't be read, e.g. a purpose restriction hash of the wrong form.
 */
class InvalidFieldException(fieldName: String, passedValue: Any?) :
    Exception("invalid value $passedValue for $fieldName")
