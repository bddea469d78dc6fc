@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import effects.LaunchBlock
import effects.ListStateHolder
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.ResultsViewModelOld
import events.CloseEvent
import events.ClosableUiState
import background.UiState as FeedUiState
import flows.FlowBlock
import forgottenpass.ForgottenPassUiState
import app.header.HeaderUiState
import java.io.ObjectInputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notice.TermsState as LoginResult
import app.navigation.HomeUiState as NavigationUiState
import navigation.navigateToUrl
import onboarding.OnboardingUiState
import org.json.JSONObject
import passive.PassiveResultType
import app.passive.tasks.PassiveUiState
import passivenav.PassiveNavigator
import app.callbacks3.PasswordRule
import password.PasswordRuleBlock
import app.rules.PasswordRuleStore as PasswordRules
import payment.PaymentFlags
import permissions.CompleteStep
import permissions.LocationBackgroundStep
import permissions.LocationForegroundStep
import permissions.NotificationsGranted
import permissions.NotificationsLegacyStep
import permissions.NotificationsStep
import permissions.OtherPermissionStep
import permissions.PermissionsUiState
import permissions.RequestLocationBackground
import permissions.RequestLocationForeground
import permissions.RequestNotifications
import permissions.RequestOtherPermission
import personalarea.PersonalAreaUiState
import purchase.PurchaseResultUiState
import rascasui.headerHeight
import rechargedata.RechargeStatus
import rechargeui.AmountValidation
import rechargeui.RechargeBalanceUiState
import register.PasswordValidation
import requests.RequestBlock
import app.balance.ConfigSuccess as Success
import webview.WebViewUiState
import effects.itemCount
import flows.dispatcher
import personalarea.uiState
import register.hasDigits
import register.hasLowercase
import register.hasNumChars
import register.hasSymbols
import register.hasUppercase
import register.withoutPersonalData
import w2.b
import webview.copy
import webview.showDialog

/**
 * Runs one of several screen side effects, chosen by [stateIndex], with up to three captured values.
 * Some effects use the value they are invoked on ([run]'s receiver) instead of [firstArg].
 */
@OptIn(ExperimentalPermissionsApi::class)
class SwitchingSuspendLambda(
    private val stateIndex: Int,
    val firstArg: Any? = null,
    val secondArg: Any? = null,
    val thirdArg: Any? = null,
    /** The completion of the decompiled form; the coroutine machinery makes its own. */
    completion: Continuation<Any?>? = null,
) : suspend (Any?) -> Unit {

    /** The decompiled form: three captured values, the completion, then the index. */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, stateIndex: Int) :
        this(stateIndex, firstArg, secondArg, thirdArg, completion as Continuation<Any?>?)

    /** The form the result collectors use: the result, the completion, then the two other values. */
    constructor(firstArg: Any?, completion: Continuation<*>?, secondArg: Any?, thirdArg: Any?, stateIndex: Int) :
        this(stateIndex, firstArg, secondArg, thirdArg, completion as Continuation<Any?>?)

    /** Index 20's form: the results, the completion, the view model and the callback. */
    constructor(firstArg: Any?, completion: Continuation<*>?, secondArg: ResultsViewModelOld, thirdArg: Function1<*, *>) :
        this(20, firstArg, secondArg, thirdArg, completion as Continuation<Any?>?)

    /** Three captured values and the index, no completion. */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, stateIndex: Int) :
        this(stateIndex, firstArg, secondArg, thirdArg, null)

    /** Two captured values (the second and third), the completion and the index (index 13's form). */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, stateIndex: Int) :
        this(stateIndex, null, secondArg, thirdArg, completion as Continuation<Any?>?)

    /**
     * Runs the body on the value the lambda is invoked on (a scope, the preferences being edited);
     * started as a coroutine (launch, withContext, edit) the coroutine machinery calls this.
     */
    override suspend fun invoke(value: Any?) {
        run(value)
    }

    /**
     * Returns the value branch 4 read from the file or the Job branch 21 launched; every other
     * branch returns Unit. A cast failure on any argument throws ClassCastException, so callers
     * must pass the exact types each index expects.
     */
    suspend fun run(receiver: Any?): Any? {
        when (stateIndex) {
            0 -> {
                firstArg as FeedUiState
                secondArg as (String) -> Unit
                thirdArg as FeedViewModel
                // The URL is consumed once: both feedUrl and onFeedAction are reset after the
                // callback, so the same action does not run again on the next state.
                firstArg.feedUrl?.let { feedAction ->
                    secondArg.invoke(feedAction)
                    thirdArg.setUiState(thirdArg.getUiState().copy(feedUrl = null, onFeedAction = false))
                }
            }

            1 -> {
                firstArg as (Any?) -> Unit
                thirdArg as () -> Unit
                firstArg(secondArg)
                thirdArg()
            }

            2 -> {
                firstArg as NavigationUiState
                secondArg as NavigationViewModel
                thirdArg as NavController
                // The flag is cleared before navigating, so a recomposition during navigation
                // cannot show the popup twice.
                if (firstArg.openTransferByBigPrice) {
                    secondArg.setUiState(secondArg.getUiState().copy(openTransferByBigPrice = false))
                    thirdArg.navigate("errormajorprize")
                }
            }

            3 -> {
                (firstArg as VelnolioViewModel).apply {
                    updateState(uiState.copy(tintBackground = true))
                    val velnolioFlow = flow(FlowBlock(repository, null, 12)).flowOn(repository.dispatcher)
                    viewModelScope.launch(sm.n0_2.b, block = LaunchBlock(velnolioFlow, null, this, 3))

                    // Resets loadingData only when it is set, which avoids a needless state
                    // update.
                    if (uiState.loadingData) {
                        updateState(uiState.copy(loadingData = false))
                    }
                    (secondArg as MutableState<Dp>).value =
                        if ((((thirdArg as Ref.ObjectRef<*>).element) as ListStateHolder).listState.itemCount() > 0) {
                            headerHeight
                        } else {
                            0.dp
                        }
                }
            }

            4 -> {
                secondArg as Context
                thirdArg as String
                // Returns null both when the file is absent and when it is empty, so an empty file
                // reads the same as no saved object.
                return secondArg.getFileStreamPath(thirdArg)?.let {
                    if (it.exists() && it.length() > 0) {
                        val openFileInput = secondArg.openFileInput(thirdArg)
                        val objectInputStream = ObjectInputStream(openFileInput)
                        // The streams are closed only after readObject returns; an exception while
                        // reading leaves both open and propagates to the caller.
                        val obj = objectInputStream.readObject()
                        objectInputStream.close()
                        openFileInput.close()
                        obj
                    } else {
                        null
                    }
                }
            }

            5 -> {
                (firstArg as CoroutineScope).launch(block = LaunchBlock(secondArg, thirdArg, null, 15))
            }

            6 -> {
                // Both onboarding branches reset the state to OnboardingUiState(false, false)
                // after the callback, so finished and skipped fire only once.
                if ((firstArg as OnboardingUiState).finished) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as OnboardingViewModel).state.value = OnboardingUiState(false, false)
                }
            }

            7 -> {
                if ((firstArg as OnboardingUiState).skipped) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as OnboardingViewModel).state.value = OnboardingUiState(false, false)
                }
            }

            8 -> {
                // Runs only for the LIMIT result and only while the flag in thirdArg is false.
                if (firstArg == AmountValidation.LIMIT && !((thirdArg as MutableState<*>).value as Boolean)) {
                    w2.q_2.b(secondArg as w2.q_2)
                }
            }

            9 -> {
                if ((firstArg as MutableState<*>).value as Boolean) {
                    (secondArg as CoroutineScope).launch(block = RequestBlock(thirdArg as w2.q_2, null, 1))
                }
            }

            /* Left out of the build (PayPal SDK internals): the web-checkout client's start inlined (checkout URL, browser switch, presentation events); the stand-in client (app.callbacks.ApiDependencies) replaces it.
            10 -> {
                (firstArg as RechargeBalanceUiState).payPalOrder?.let { order ->
                    val orderId = order.orderId
                    // If there is no activity, the payment is skipped, but the order is still
                    // cleared below, so it is never retried.
                    val activity = secondArg as MainActivity?
                    if (activity != null) {
                        // Cleared before the browser switch so a failed attempt leaves no stale
                        // value.
                        activity.authState = ""
                        val client = activity.payPalWebCheckoutClient
                        client.c = orderId
                        val analytics = client.a as a0.a_2
                        analytics.g0(b9.a_2.STARTED, orderId)
                        val launcher = client.b as n8.h_2
                        val metadata = JSONObject().put("order_id", orderId)
                        val uri = Uri.parse("https://www.paypal.com").buildUpon().appendPath("checkoutnow")
                            .appendQueryParameter("token", orderId)
                            .appendQueryParameter("redirect_uri", launcher.e as String)
                            .appendQueryParameter("native_xo", "1")
                            .appendQueryParameter("fundingSource", "paypal").build()
                        val options = a0.u1_2()
                        options.b = uri
                        options.c = launcher.b as String
                        options.a = metadata
                        val browserSwitchClient = launcher.d as eo.m_2
                        // Yields a success carrying the request, or a failure carrying the
                        // exception. A finishing Activity or no browser to handle the URI gives a
                        // failure, not an exception.
                        val startResult: xd.c_2 = kotlin.run {
                            try {
                                browserSwitchClient.x0(activity, options)
                            } catch (e: i8.a_2) {
                                return@run i8.d_2(e)
                            }
                            val browserUri = options.b as Uri
                            val returnUrl = options.c as String?
                            val requestMetadata = options.a as JSONObject?
                            if (activity.isFinishing) {
                                // Checked after x0 so that x0's own failure is reported first; a
                                // finishing Activity must not start the browser.
                                i8.d_2(i8.a_2("Unable to start browser switch while host Activity is finishing."))
                            } else {
                                try {
                                    val request = h9.o0_2(3, browserUri, requestMetadata, returnUrl, null)
                                    (browserSwitchClient.c as e6.a_2).l(activity, browserUri)
                                    i8.e_2(request.K())
                                } catch (e: ActivityNotFoundException) {
                                    i8.d_2(i8.a_2("Unable to start browser switch without a web browser.", e))
                                } catch (e: i8.a_2) {
                                    i8.d_2(i8.a_2("Unable to start browser switch without a web browser.", e))
                                }
                            }
                        }
                        // A failure with no message gets a fixed fallback text, so the
                        // presentation result always carries some description.
                        val presentResult: vn.d_2 = when (startResult) {
                            is i8.e_2 -> a9.b_2(startResult.d)
                            is i8.d_2 -> {
                                val message = startResult.d.message
                                a9.a_2(y8.g_2(2, message ?: "Unable to Browser Switch"))
                            }
                        }
                        val succeeded = presentResult is a9.b_2
                        if (succeeded) {
                            analytics.g0(b9.a_2.AUTH_CHALLENGE_PRESENTATION_SUCCEEDED, client.c as String?)
                        } else if (presentResult is a9.a_2) {
                            analytics.g0(b9.a_2.AUTH_CHALLENGE_PRESENTATION_FAILED, client.c as String?)
                        }
                        // On success the returned value is stored in authState, which was reset to
                        // empty above, so an earlier order's state cannot survive. On failure the
                        // recharge view model is told of the payment error.
                        if (succeeded) {
                            activity.authState = (presentResult as a9.b_2).a
                        } else {
                            activity.rechargeBalanceViewModel.onPaymentError()
                        }
                    }
                    (thirdArg as RechargeBalanceViewModel).clearPaymentOrder()
                }
            }
            */

            11 -> {
                (firstArg as Success).let { uiStateResource ->
                    val status = uiStateResource.data as RechargeStatus

                    (secondArg as RechargeBalanceViewModel).let { rechargeBalanceViewModel ->
                        val flags = thirdArg as PaymentFlags
                        // A status bit stays on if either the server status or the local flags
                        // have it on; huellaAvigroupExists comes only from the server.
                        rechargeBalanceViewModel.state.value =
                            rechargeBalanceViewModel.uiState.copy(
                                bpStatus = status.bpStatus || flags.bpStatus,
                                trxStatus = status.trxStatus || flags.trxStatus,
                                huellaAvigroupExists = status.huellaAvigroupExists,
                            )
                    }
                }
            }

            12 -> {
                firstArg as ForgottenPassUiState
                // The callback receives email then phone, and the request flag is cleared so it is
                // sent once.
                if (firstArg.recoveryPassEmail) {
                    secondArg as (Any?, Any?) -> Unit
                    thirdArg as ForgottenPassViewModel
                    secondArg.invoke(firstArg.email, firstArg.phone)
                    thirdArg.updateState(thirdArg.uiState.copy(recoveryPassEmail = false))
                }
            }

            13 -> {
                receiver as MutablePreferences
                secondArg as Preferences.Key<Any?>
                // Writes thirdArg as given; whether null is accepted is decided by
                // MutablePreferences.
                receiver[secondArg] = thirdArg
            }

            14 -> {
                firstArg as PurchaseResultUiState
                // The flag is cleared before the callback runs.
                if (firstArg.finished) {
                    secondArg as PurchaseResultViewModel
                    secondArg.updateState(secondArg.uiState.copy(finished = false))
                    (thirdArg as () -> Unit).invoke()
                }
            }

            15 -> {
                if ((firstArg as HeaderUiState).openTransferByBigPrice) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as HeaderViewModel).let { headerViewModel ->
                        headerViewModel.uiState.value =
                            headerViewModel.uiState.value.copy(openTransferByBigPrice = false)
                    }
                }
            }

            16 -> {
                firstArg as PasswordValidation
                secondArg as CoroutineScope
                thirdArg as Context
                // Each rule fires one block when it turns satisfied and another when it stops
                // being satisfied, compared with the flag stored in PasswordRules.reported. A
                // missing entry counts as not yet reported. Only LOWERCASE is written here; the
                // other flags must be set elsewhere, or the same block launches again on every
                // call.
                if (firstArg.hasNumChars && PasswordRules.reported.getOrDefault(PasswordRule.NUMCHARS, false).not()) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 2))
                }
                if (firstArg.hasNumChars.not() && PasswordRules.reported.getOrDefault(PasswordRule.NUMCHARS, false)) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 3))
                }
                if (firstArg.hasLowercase && PasswordRules.reported.getOrDefault(PasswordRule.LOWERCASE, false).not()) {
                    // Marked before the launch so a second call with the same validation does not
                    // launch block 4 twice.
                    PasswordRules.reported.put(PasswordRule.LOWERCASE, true)
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 4))
                }
                if (firstArg.hasLowercase.not() && PasswordRules.reported[PasswordRule.LOWERCASE] == true) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 5))
                }
                if (firstArg.hasUppercase && PasswordRules.reported.getOrDefault(PasswordRule.UPPERCASE, false).not()) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 6))
                }
                if (firstArg.hasUppercase.not() && PasswordRules.reported.getOrDefault(PasswordRule.UPPERCASE, false)) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 7))
                }
                if (firstArg.hasDigits && PasswordRules.reported.getOrDefault(PasswordRule.DIGITS, false).not()) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 8))
                }
                if (firstArg.hasDigits.not() && PasswordRules.reported.getOrDefault(PasswordRule.DIGITS, false)) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 9))
                }
                if (firstArg.hasSymbols && PasswordRules.reported.getOrDefault(PasswordRule.SYMBOLS, false).not()) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 10))
                }
                if (firstArg.hasSymbols.not() && PasswordRules.reported.getOrDefault(PasswordRule.SYMBOLS, false)) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 0))
                }
                // Personal data has only the satisfied transition; losing it launches nothing.
                if (firstArg.withoutPersonalData && PasswordRules.reported.getOrDefault(PasswordRule.PERSONAL_DATA, false).not()) {
                    secondArg.launch(block = PasswordRuleBlock(thirdArg, null, 1))
                }
            }

            17 -> {
                firstArg?.let { paramsFilter ->
                    secondArg as (Any?) -> Unit
                    thirdArg as StepRegisterTwoViewModel
                    secondArg.invoke(paramsFilter)
                    thirdArg.updateState(thirdArg.uiState.copy(paramsFilter = null))
                }
            }

            18 -> {
                val viewModel = (thirdArg as PassiveNavigator).viewModel
                val navController = thirdArg.navController
                secondArg as PassiveUiState
                if (secondArg.resultType != null) {
                    // The receiver is only written into the log message; it never changes the
                    // outcome.
                    ho.d_2.a.s0("debugging handle case $receiver")
                    when (secondArg.resultType) {
                        PassiveResultType.KYC_DONE_ONLY_SAVED -> {
                            navController.navigate("errorrciaj")
                        }

                        PassiveResultType.EXCLUDE_ONLY_SAVED_OK -> {
                            navController.navigate("errorautoexclude")
                        }

                        PassiveResultType.SELF_EXCLUDE_ONLY_SAVED_OK -> {
                            navController.navigate("checkout_resumen?register_success={register_success}")
                        }

                        else -> {
                            viewModel.resetResult()
                        }
                    }
                    // resetResult runs even for the three navigating results, so each result is
                    // handled once. For other results it runs twice.
                    viewModel.resetResult()
                }
            }

            19 -> {
                firstArg as NavBackStackEntry
                secondArg as (String) -> Unit
                thirdArg as NavController
                (firstArg.arguments?.getString("url") ?: "").let {
                    URLDecoder.decode(
                        it,
                        StandardCharsets.UTF_8.toString(),
                    ).let { decodedUrl ->
                        secondArg.invoke(decodedUrl)
                        thirdArg.navigateToUrl(decodedUrl)
                    }
                }
            }

            20 -> {
                firstArg as Success
                secondArg as ResultsViewModelOld
                thirdArg as (List<*>) -> Unit
                (firstArg.data as List<*>).let { list ->
                    secondArg.items = list as List<lottery.results.ResultItem>
                    thirdArg.invoke(list)
                }
            }

            /* Left out of the build (Compose foundation internals): detectDownAndDragGesturesWithObserver's two gesture jobs (pre-drag and drag) on the pointer input scope with the text drag observer; the served foundation replaces it.
            21 -> {
                receiver as CoroutineScope
                receiver.launch(
                    start = CoroutineStart.DEFAULT,
                    block = p1.g0_2(secondArg as k3.x_2, thirdArg as p1.c1_2, null, 1),
                )
                // Launches two jobs with the same arguments but different modes; only the second
                // Job is returned, so cancelling the returned value leaves the first one running.
                return receiver.launch(
                    start = CoroutineStart.DEFAULT,
                    block = p1.g0_2(secondArg, thirdArg, null, 2),
                )
            }
            */

            22 -> {
                (firstArg as ClosableUiState).apply {
                    // The dismiss callback runs before CloseEvent is sent.
                    if (this.closeRequested) {
                        (secondArg as () -> Unit).invoke()
                        (thirdArg as (Any?) -> Unit).invoke(CloseEvent)
                    }
                }
            }

            23 -> {
                val onEvent = firstArg as (Any?) -> Unit
                val permissionsState = thirdArg as MutableState<*>
                ho.d_2.a.r0("-debugging- permission current step ${(permissionsState.value as PermissionsUiState).currentStep}")

                // NotificationsLegacyStep and unknown steps deliberately send no event, so no
                // request is raised for them here.
                when ((permissionsState.value as PermissionsUiState).currentStep) {
                    LocationForegroundStep -> onEvent(RequestLocationForeground)
                    LocationBackgroundStep -> onEvent(RequestLocationBackground)
                    NotificationsStep -> onEvent(RequestNotifications)
                    NotificationsLegacyStep -> Unit
                    OtherPermissionStep -> onEvent(RequestOtherPermission)
                    CompleteStep -> (secondArg as () -> Unit).invoke()
                    else -> Unit
                }
            }

            24 -> {
                // The grant is reported only while the flow is on NotificationsStep, so a
                // permission granted at another step does not move the flow.
                if (((thirdArg as MutableState<*>).value as PermissionsUiState).currentStep == NotificationsStep &&
                    (firstArg as PermissionState).status.isGranted
                ) {
                    (secondArg as (Any?) -> Unit).invoke(NotificationsGranted)
                }
            }

            25 -> {
                ((firstArg as Success).data as LoginResult).let { iniciarSesion ->
                    (secondArg as LoginViewModel).onEvent(
                        event = iniciarSesion,
                        notTerms = thirdArg as String,
                        sessionOK = true,
                    )
                }
            }

            /* Left out of the build (navigation-compose internals): DialogHost's effect that completes the transitions of dialog entries no longer on the back stack; the served navigation-compose replaces it.
            26 -> {
                ((firstArg as MutableState<*>).value as Set<*>).forEach { item ->
                    item as NavBackStackEntry
                    val navigator = secondArg as u6.l_2
                    val dialogsToDispose = thirdArg as List<NavBackStackEntry>
                    // The entry is passed on only when it is neither in the navigator's current
                    // list nor waiting to be disposed, so the same entry is never handed over
                    // twice.
                    if (!(navigator.state.e.a.value as List<NavBackStackEntry>).contains(item) && !dialogsToDispose.contains(item)) {
                        navigator.state.a(item)
                    }
                }
            }
            */

            27 -> {
                if ((firstArg as PersonalAreaUiState).onClickForgottenPass) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as PersonalAreaViewModel).let {
                        it.updateState(it.uiState.copy(onClickForgottenPass = false))
                    }
                }
            }

            28 -> {
                if ((firstArg as PersonalAreaUiState).showSMSPopup) {
                    (secondArg as () -> Unit).invoke()
                    (thirdArg as PersonalAreaViewModel).let {
                        it.updateState(it.uiState.copy(showSMSPopup = false))
                    }
                }
            }

            else -> {
                firstArg as WebViewViewModel
                secondArg as (Boolean) -> Unit
                thirdArg as MutableState<*>
                // Shows the dialog once, then clears showDialog in the view model state.
                if ((thirdArg.value as WebViewUiState).showDialog) {
                    secondArg.invoke(true)
                    firstArg.state.update { it.copy(showDialog = false) }
                }
            }
        }
        return Unit
    }

}
