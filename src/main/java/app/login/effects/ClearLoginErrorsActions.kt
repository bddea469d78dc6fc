package app.login.effects

import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel

/**
 * [ClearLoginErrorsAction] in the (view model, kind) form the login handler builds it in
 * (ReferenceInvoke kind 22); kind 0 is the only one built.
 */
@Suppress("UNUSED_PARAMETER")
fun ClearLoginErrorsAction(viewModel: LoginViewModel, kind: Int): () -> Unit = ClearLoginErrorsAction(viewModel)
