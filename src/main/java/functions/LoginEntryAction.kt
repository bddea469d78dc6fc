package functions

import app.login.effects.ClearLoginErrorsAction
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel

/**
 * The login's entry action in the (view model, kind) form the biometric login builds it
 * (ViewModelSuspendLambda 13, kind 1): the same action the password login hands its request
 * (ClearLoginErrorsAction).
 */
fun ActionCallback(viewModel: LoginViewModel, kind: Int): ActionCallback = ClearLoginErrorsAction(viewModel, kind)
