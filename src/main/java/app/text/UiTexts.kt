package app.text

/** A plain text, as the prize summaries write it: UiText("Gana hasta"). */
fun UiText(value: String): UiText = DynamicString(value)
