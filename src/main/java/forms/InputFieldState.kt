package forms

/**
 * A form field's entered text; the field's semantics (app.callbacks3.SwitchLambda 6) describe it only
 * once something is entered. Written from that caller.
 */
class InputFieldState(
    val text: String,
)
