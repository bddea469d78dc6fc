package app.callbacks3

import analytics.AnalyticsTracker
import android.content.Context
/* Left out of the build (Compose foundation internals: TextFieldKeyInput, case 20):
import androidx.compose.foundation.text.TextFieldKeyInput
*/
import androidx.compose.ui.input.key.KeyEvent
/* Left out of the build (consent SDK internals: its toggle, case 15):
import app.consent8.ConsentToggle
*/
import app.permission.PermissionAction
import app.support.ResultDetailBase
import app.support.ResultsEvent
/* Left out of the build (consent SDK internals: second layer's link tabs, cases 9 to 11):
import lottery.results.BaseTabItem
import app.ui.secondlayer.LinksController
*/
import c1.j1_2
import c1.a
import common.isValidNifFormat
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import java.util.regex.Pattern
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
/* Left out of the build (kotlinx.coroutines internals: the function reference of case 25):
import sm.f1_2
*/
import tracking.analyticsNameOf
import utils.isEmptyPasswordField
import utils.openLink

/**
 * One function-reference object serves many call sites; the selector fixed at construction picks
 * which receiver method invoke dispatches to, so receiver and argument types must match that
 * selector or the casts throw ClassCastException.
 */
class ReceiverFunction1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
  /**
   * Every branch returns Unit except 20, 26 and 27, which return the callee's result to the
   * caller.
   */
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      0 -> (receiver as StepRegisterTwoViewModel).onCheckboxThreeChanged((p1 as Boolean))
      1 -> (receiver as StepRegisterTwoViewModel).onCheckboxOneChanged((p1 as Boolean))
      2 -> (receiver as StepRegisterTwoViewModel).onTreatmentChanged((p1 as Pair<String, String>))
      3 -> (receiver as StepRegisterTwoViewModel).onAddressChanged((p1 as String))
      4 -> (receiver as StepRegisterTwoViewModel).onNumberChanged((p1 as String))
      5 -> (receiver as StepRegisterTwoViewModel).onPostalCodeChanged((p1 as String))
      6 -> (receiver as StepRegisterTwoViewModel).onCityChanged((p1 as String))
      7 -> (receiver as StepRegisterTwoViewModel).onProvinceChanged((p1 as Pair<String, String>))
      8 -> (receiver as StepRegisterTwoViewModel).onCountryChanged((p1 as Pair<String, String>))
      /* Left out of the build (consent SDK internals: second layer's link tabs (LinksController)):
      9 -> (receiver as LinksController).selectTab((p1 as BaseTabItem))
      10 -> (receiver as LinksController).selectTab((p1 as BaseTabItem))
      11 -> (receiver as LinksController).selectTab((p1 as BaseTabItem))
      */
      12 -> {
        val date = p1 as String
        // Handle date selection
        (receiver as PassiveViewModel).let { vm ->
          // Keep the previously selected date
          vm.setUiState(
            vm.getUiState().copy(previousDate = vm.getUiState().selectedDate)
          )
          // Set selected date
          vm.setUiState(
            vm.getUiState().copy(selectedDate = date, dateChanged = true)
          )

          val analytics = vm.analytics
          // A game without an analytics name is tracked with an empty product string rather than
          // skipping the event.
          val product = analyticsNameOf(vm.getUiState().game) ?: ""
          // Track analytics with selected date
          (analytics as AnalyticsTracker).trackEvent("juegos", buildList {
            add("screen" to product)
            add("action" to "seleccionar_fecha")
            add("option" to "pasivo")
            add("producto" to product)
            add("fecha_sorteo" to date)
            add("modalidad_de_juego" to "simple")
            add("bote" to vm.getUiState().draw.prize)
          }.toMap(), true)
        }
      }
      13 -> (receiver as Context).openLink((p1 as String))
      14 -> (receiver as Context).openLink((p1 as String))
      /* Left out of the build (consent SDK internals: its toggle (ConsentToggle)):
      15 -> {
        val checked = p1 as Boolean
        val toggle = receiver as ConsentToggle
        // Local state is set before the callback runs, so the callback already sees the new value.
        toggle.setCurrentState(checked)
        toggle.onCheckedChange.invoke(p1)
      }
      */
      16 -> (receiver as ResultDetailViewModelShared).onUiEvent((p1 as ResultDetailBase))
      17 -> {
        val route = p1 as String
        (receiver as HomeViewModel).let { vm ->
          val controller = vm.controller
          // Any route other than "cart" hides the cart preview after 300 ms, launched in the
          // controller's scope so it does not block navigation.
          if (route != "cart") {
            val cartPreviewVisible = controller.cartPreviewVisible
            controller.scope.launch {
              delay(300L)
              cartPreviewVisible.value = false
            }
          }
          // The route is only remembered while the controller is active
          if (vm.currentRoute != route && controller.isActive()) {
            vm.currentRoute = route
          }
        }
      }
      18 -> {
        // Any Number is accepted and truncated to Int, e.g. 2.7 becomes 2.
        val index = (p1 as Number).toInt()
        (receiver as HomeViewModel).uiState.update {
          it.copy(selectedMainGameIndex = index)
        }
      }
      19 -> ((receiver as HomeViewModel).analytics as AnalyticsTracker).trackScreen((p1 as String))
      /* Left out of the build (Compose foundation internals: TextFieldKeyInput.process):
      20 -> return (receiver as TextFieldKeyInput).process((p1 as KeyEvent))
      */
      21 -> (receiver as ResultsViewModelShared).onUiEvent((p1 as ResultsEvent))
      22 -> (receiver as PermissionsViewModel).onEvent((p1 as PermissionAction))
      23 -> (receiver as ResultDetailViewModelShared).onUiEvent((p1 as ResultDetailBase))
      24 -> (receiver as ResultsViewModelShared).onUiEvent((p1 as ResultsEvent))
      /* Left out of the build (kotlinx.coroutines internals: a function reference into the coroutines library's own class sm.f1_2, called with a Throwable):
      25 -> (receiver as f1_2).a((p1 as Throwable))
      */
      // Both selectors cast any Number to Float and return the callee's value.
      26 -> return (receiver as j1_2).a((p1 as Number).toFloat())
      27 -> return (receiver as j1_2).a((p1 as Number).toFloat())
      28 -> {
        val input = p1 as String
        // Handle NIF/NIE input validation
        (receiver as LoginViewModel).let { vm ->
          val errorInvalidNif = R.string.error_validation_dni

          val regexNif = Pattern.compile("^[0-9]{8}[A-Za-z]$")
          val regexNie = Pattern.compile("^[A-Za-z][0-9]{7}[A-Za-z]$")

          when {
            input.isNotEmpty() -> {
              // The first update always stores the input; the error set here is provisional and is
              // replaced by the match check below.
              vm.uiState.update {
                it.copy(
                  userInput = input,
                  userInputError = if (!input.isValidNifFormat() || input.length > 9) errorInvalidNif else null
                )
              }
              // A NIF must match eight digits plus a letter and pass isValidNifFormat; a NIE only
              // needs the letter, seven digits, letter shape. A match sets R.string.empty as the
              // error value rather than null.
              if ((regexNif.matcher(input).matches() && input.isValidNifFormat()) || regexNie.matcher(input)
                  .matches()
              ) {
                vm.uiState.update {
                  it.copy(userInputError = R.string.empty)
                }
              } else {
                vm.uiState.update {
                  it.copy(
                    userInputError = errorInvalidNif
                  )
                }
              }
            }

            else -> {
              // Empty input still clears the stored value and shows the empty-field error.
              vm.uiState.update {
                it.copy(
                  userInput = input,
                  userInputError = R.string.error_validation_emptyField
                )
              }
            }
          }
        }
      }
      else -> {
        val password = p1 as String
        // Handle password input
        (receiver as LoginViewModel).let { vm ->
          // Update the password in the UI state
          vm.uiState.update {
            // The isEmptyPasswordField check comes before isEmpty, so when both hold the password
            // error wins; otherwise R.string.empty marks no error.
            it.copy(
              password = password,

              passwordError = if (password.isEmptyPasswordField()) R.string.error_validation_password else if (password.isEmpty()) R.string.error_validation_emptyField else R.string.empty,
            )
          }
        }
      }
    }
    return Unit
  }
}
