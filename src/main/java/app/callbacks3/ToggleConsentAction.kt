/*
 * Calls action with the negated consent flag chosen by selector: 0 for personal data, 1 for
 * commercial, any other value for additional. For example, commercialConsent true under selector 1
 * calls action(false).
 */
package app.callbacks3

import app.register.RegisterStepTwoUiState

class ToggleConsentAction(
  private val action: (Boolean) -> Unit,
  private val state: RegisterStepTwoUiState,
  private val selector: Int,
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (selector) {
      0 -> {
        // Inverts the personal data consent
        action.invoke(!state.personalDataConsent)
      }

      1 -> {
        // Inverts the commercial consent
        action.invoke(!state.commercialConsent)
      }

      else -> {
        action.invoke(!state.additionalConsent)
      }
    }
    return Unit
  }
}
