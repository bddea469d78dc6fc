package app.text

/**
 * Wraps a raw dynamic String.
 */
data class DynamicString(val value: String) : UiText()
