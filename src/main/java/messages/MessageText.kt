package messages

/** A message shown to the user, as plain text. */
data class MessageText(val text: String)
