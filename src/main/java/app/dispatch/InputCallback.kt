package app.dispatch

/**
 * A form field's change callback: it receives the field's new text.
 */
typealias InputCallback = (String) -> Unit
