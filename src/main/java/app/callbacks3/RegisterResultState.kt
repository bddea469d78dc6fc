/*
 * Immutable state of a registration result, compared and copied by value.
 */
package app.callbacks3

import app.text.UiText

data class RegisterResultState(
  val email: String,
  val logged: Boolean,
  val loggedError: UiText?,
  val loading: Boolean
)
