/*
 * Sets accessibility semantics for one registration consent checkbox when invoked with a
 * SemanticsPropertyReceiver: selector 0 covers personal data verification consent, and any other
 * value covers commercial consent. Each branch reads its consent flag from the state captured at
 * construction, so the description and click label reflect that snapshot.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import app.register.RegisterStepTwoUiState
import es.valrelor.juegosonce.mobile.R

class ConsentSemanticsAction(
  private val state: RegisterStepTwoUiState,
  private val context: Context,
  private val selector: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (selector) {
      0 -> {
        // Handles the accessibility semantics for the personal data verification consent
        val semantics = p1 as SemanticsPropertyReceiver
        // Joins the given or not-given sentence and the localized consent text with ". "; a false
        // flag picks the "No está dado" sentence.
        semantics.contentDescription =
          "${
            if (state.personalDataConsent) "Está dado el consentimiento descrito a continuación" else "No está dado el consentimiento descrito a continuación"
          }. ${context.getString(R.string.register_check_consentPersonalDataVerification)}"
        // The label names the action a click would take, the opposite of the current flag; a null
        // action registers only that label.
        semantics.onClick(label = if (state.personalDataConsent) "No aceptar" else "aceptar", action = null)
      }

      else -> {
        // Handles the accessibility semantics for the commercial consent
        val semantics = p1 as SemanticsPropertyReceiver
        semantics.contentDescription =
          "${
            if (state.commercialConsent) "Está dado el consentimiento descrito a continuación" else "No está dado el consentimiento descrito a continuación"
          }. ${context.getString(R.string.register_check_comercial)}"
        semantics.onClick(label = if (state.commercialConsent) "No dar consentimiento" else "dar consentimiento", action = null)
      }
    }
    return Unit
  }
}
