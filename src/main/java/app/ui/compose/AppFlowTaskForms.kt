package app.ui.compose

import app.coroutines3.ViewModelSuspendLambda
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * [AppFlowTask] in the form the biometric login starts it (ViewModelSuspendLambda 13): the login
 * request's flow, the completion, the view model and the stored user the request was made for.
 * The results go to the view model as the password login's do (ViewModelSuspendLambda 12, which
 * collects them with ValueCollector 13); the user is already in the request.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AppFlowTask(flow: Flow<*>, completion: Continuation<*>?, viewModel: LoginViewModel, user: String): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    ViewModelSuspendLambda(flow, null, viewModel, 12) as Function2<CoroutineScope, Continuation<Unit>, Any?>
