@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balance.BalanceServiceLambda
import cart.AmountSelected
import com.adjust.sdk.Adjust
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.melvarel.sdk.r0_2
import com.usercentrics.sdk.UsercentricsServiceConsent
/* Left out of the build (Usercentrics consent SDK internals): imports of kinds 11 and 23 only
import com.usercentrics.sdk.mediation.data.ConsentApplied
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import app.consent5.ConsentController
import consentsettings.LoggingMediator
import cookies.DisclosureLoader
import disclosure.ConsentStoreCopy
*/
import app.balance.ApiError
import app.balance.Balance
import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import app.flow.FlowOperator
import flowutils.FlowDispatch
import app.header.HeaderUiState
/* Left out of the build (Usercentrics consent SDK internals): imports of kinds 11 and 23 only
import http.HttpRequests
import jsonconfig.JsonConfig
*/
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import app.dispatch.ListScrollState
import app.dispatch.currentIndex
import app.callbacks3.RegisterResultState
/* Left out of the build (Usercentrics consent SDK internals): imports of kinds 11 and 23 only
import mediationresult.VendorApplyResult
import mediators.ServiceMediator
*/
import navigation.NavigationDestinationListener
import app.background.handleFailure
import velnolio.VelnolioData
import recharge.CollectLambda
import app.recharge.ui.UiState
import app.register.RegisterPersonalUiState
import s6.d0_2
/* Left out of the build (Usercentrics consent SDK internals): imports of kinds 11 and 23 only
import sdks.SdkConsentMediator
*/
import app.session.WalletSessionManager
import sm.n0_2
import tasks.DelayedLambda
import ui.theme.Dimens
import app.scanner.PagerIndexState
import app.scanner.ViewModelSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import s6.*

/**
 * Suspend lambdas of several screens and SDK integrations in one class; [kind] selects the body that runs.
 */
internal class ResumeSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body of invokeSuspend; create copies it into each new instance, so a lambda
     * always runs the same branch it was built with.
     */
    val kind: Int

    // Captured value, or the lambda's argument once the lambda has been created for a call
    var first: Any? = null
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    constructor(state: RegisterResultState, onSuccess: () -> Unit, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 29
        this.first = state
        this.second = onSuccess
    }

    constructor(result: ConfigResult, completion: Continuation<Any?>?, viewModel: ViewModel, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = result
        this.second = viewModel
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // Kinds 0, 1, 8, 19 and 21 keep the ConfigResult in first and the view model in
            // second, so they ignore the call argument.
            0, 1, 8, 19, 21 -> ResumeSuspendLambda(first as ConfigResult, continuation, second as ViewModel, kind)
            // These lambdas receive their argument in [first]
            2, 6, 9, 17, 18, 22, 24, 25, 26 -> {
                // The copy takes only second; first is then set to the call argument, which is
                // what the branch for these kinds reads as its input.
                val lambda = ResumeSuspendLambda(second, continuation, kind)
                lambda.first = value
                lambda
            }
            // These kinds capture both values when built and ignore the call argument.
            3, 4, 5, 7, 10, 11, 12, 13, 14, 15, 16, 20, 23, 27, 28 ->
                ResumeSuspendLambda(first, second, continuation, kind)
            else -> ResumeSuspendLambda(first as RegisterResultState, second as () -> Unit, continuation)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as ResumeSuspendLambda
        return when (kind) {
            // Kinds 10, 11 and 23 produce a value (bitmap, disclosure store, mediation payload)
            // that is handed back; the other kinds return Unit.
            10, 11, 23 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                // The result is dropped here because these branches only update state and their
                // callers expect Unit.
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // Returned by every branch that has no value of its own.
        val result = kotlin.Unit

        return when (kind) {
            0 -> {
                val failure = first as RequestFailureResult
                handleFailure(failure.error)
                val model = second as FeedViewModel
                model.gamesUiState = model.gamesUiState.copy(isLoading = false, isError = true)
                result
            }
            1 -> {
                val data = (first as ConfigSuccess).data as VelnolioData
                val model = second as VelnolioViewModel
                model.gamesUiState = model.gamesUiState.copy(isLoading = false, velnolio = data, isLoaded = true)
                result
            }
            2 -> {
                // Observes the lifecycle, or cancels the scope once the lifecycle is already destroyed
                val coroutineScope = first as CoroutineScope
                val lifecycleScope = second as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // A lifecycle at INITIALIZED or later can still be observed; a state below it
                // means DESTROYED, where adding an observer would never end the scope.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    coroutineScope.coroutineContext.cancel(null)
                }
                result
            }
            3 -> {
                val index = second as MutableIntState
                // Moves to the next item but stops at the last index; with a list of 3, the index
                // rises to 2 and stays there. An empty list leaves the index unchanged.
                if (index.intValue < (first as List<*>).size - 1) {
                    index.intValue = index.intValue + 1
                }
                result
            }
            4 -> {
                // The offset is set only while the pager is on its first page.
                if ((first as PagerIndexState).index.intValue == 0) {
                    val offset = second as MutableState<Dp>
                    offset.value = Dimens.pagerOffset
                }
                result
            }
            5 -> {
                val navController = first as d0_2
                val model = second as NavigationViewModel
                navController.b(NavigationDestinationListener(model))
                result
            }
            6 -> {
                val error = first as ApiError
                val model = second as NavigationViewModel
                model.uiState = model.uiState.copy(error = error)
                result
            }
            7 -> {
                val pager = (first as Ref.ObjectRef<*>).element as PagerIndexState
                // Resets the offset to zero only when the pager is back on its first page.
                if (pager.index.intValue == 0) {
                    (second as MutableState<Dp>).value = Dp(0f)
                }
                result
            }
            8 -> {
                val failure = first as RequestFailureResult
                handleFailure(failure.error)
                val model = second as CartViewModel
                model.setUiState(model.getUiState().copy(goToError = true))
                result
            }
            9 -> {
                val balance = first as Balance
                val model = second as CartViewModel
                model.setUiState(model.getUiState().copy(totalBalance = balance.total))
                // Kept alongside the UI state so the last known total is still available outside
                // it.
                model.lastAmount = balance.total
                result
            }
            10 -> {
                // Downloads the image; any failure yields null
                val url = second as String
                var connection: HttpURLConnection? = null
                try {
                    connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                    // Only a 200 response is decoded; any other status returns null without
                    // reading the body.
                    val bitmap: Bitmap? = if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        BitmapFactory.decodeStream(connection.inputStream)
                    } else {
                        null
                    }
                    bitmap
                } catch (e: Exception) {
                    r0_2.k
                    null
                } finally {
                    // Runs on success, on a non-200 status and after an exception, so the
                    // connection is always released.
                    connection?.disconnect()
                }
            }
            /* Left out of the build (Usercentrics consent SDK internals): kind 11 builds the consent disclosure store from the vendor list and the cookie info URL's answer.
            11 -> {
                val loader = first as DisclosureLoader
                // Fails with an exception if the vendor list has not been loaded yet.
                val vendorList = loader.gvlService.vendorList!!
                val vendors = vendorList.f
                val requests = loader.requests
                val cookieInfoUrl = second as String
                val body = ((requests.b as a0.a_2).b as HttpRequests).get(cookieInfoUrl, null).body
                val json = JsonConfig.json
                val disclosures = json.decode(
                    body,
                    json.serializersModule.serializer(typeOf<ConsentDisclosureObject>())
                ) as ConsentDisclosureObject
                val settings = loader.settings()!!
                // A missing vendor map is replaced with an empty one so the store can still be
                // built.
                ConsentStoreCopy(disclosures, settings, vendors ?: emptyMap()).build()
            }
            */
            12 -> {
                val callback = first as (AmountSelected) -> Unit
                val amount = (second as Ref.DoubleRef).element
                callback.invoke(AmountSelected(amount))
                result
            }
            13 -> {
                (second as MutableState<String>).value = first as String
                result
            }
            14 -> {
                val selected = second as MutableIntState
                val scrollState = first as ListScrollState
                // Writes only when the index differs, avoiding a needless state change and
                // recomposition.
                if (selected.intValue != scrollState.currentIndex()) {
                    selected.intValue = scrollState.currentIndex()
                }
                result
            }
            15 -> {
                val index = second as MutableIntState
                if (index.intValue < (first as List<*>).size - 1) {
                    index.intValue = index.intValue + 1
                }
                result
            }
            16 -> {
                // Loads only while no user name is set, so a state that already has one does not
                // start the loads again.
                if ((first as UiState).userName == null) {
                    val model = second as RechargeBalanceViewModel
                    val session = model.sessionManager
                    var total = 0.0
                    // Sums the catalog item amounts; for items of 5 and 10 the recharge total is
                    // 15.0.
                    for (item in model.catalog.data.items) {
                        total += item.amount.toDouble()
                    }
                    val state = model.getUiState()
                    val user = session.user
                    model.uiStateFlow.value = state.copy(
                        rechargeTotal = total.toFloat(),
                        userName = if (user != null) user.name else ""
                    )
                    model.refreshTimeWindow()
                    // Each balance emitted by the session updates the UI through kind 17, for as
                    // long as the view model scope lives.
                    session.balance
                        .onEach(ResumeSuspendLambda(model, null, 17) as suspend (Balance) -> Unit)
                        .launchIn(model.viewModelScope)
                    model.viewModelScope.launch(
                        block = ViewModelSuspendLambda(model, null, 10) as suspend CoroutineScope.() -> Unit
                    )
                    val service = model.balanceService
                    val fetch = BalanceServiceLambda(service, null, 1)
                    // The balance fetch runs on the service's own dispatcher.
                    val balanceFlow = FlowDispatch.on(FlowOperator(fetch), service.dispatcher)
                    model.viewModelScope.launch(
                        n0_2.b,
                        block = CollectLambda(balanceFlow, null, model, 0) as suspend CoroutineScope.() -> Unit
                    )
                }
                result
            }
            17 -> {
                val balance = first as Balance
                val model = second as RechargeBalanceViewModel
                model.uiStateFlow.value = model.getUiState().copy(
                    totalBalance = balance.total,
                    weeklyReload = balance.weeklyReload
                )
                result
            }
            18 -> {
                val balance = first as Balance
                val model = second as RechargeSuccessViewModel
                model.uiState.value = model.uiState.value.copy(
                    totalBalance = balance.total
                )
                result
            }
            19 -> {
                val balance = (first as ConfigSuccess).data as Balance
                val model = second as RechargeSuccessViewModel
                model.uiState.value = model.uiState.value.copy(
                    totalBalance = balance.total,
                    weeklyReload = balance.weeklyReload
                )
                result
            }
            20 -> {
                val webViewModel = first as RechargeWebViewModel?
                if (webViewModel != null) {
                    val state = webViewModel.currentState()
                    if (state != null && state.finished) {
                        (second as MutableState<Boolean>).value = true
                    }
                }
                result
            }
            21 -> {
                val amount = ((first as ConfigSuccess).data as Number).toFloat()
                val model = second as CheckoutViewModel
                model.setState(model.getState().copy(
                    weeklyExpense = amount
                ))
                result
            }
            22 -> {
                val balance = first as Balance
                val model = second as CheckoutViewModel
                model.setState(model.getState().copy(
                    balance = balance.total
                ))
                result
            }
            /* Left out of the build (Usercentrics consent SDK internals): kind 23 passes each service consent to its mediated SDK (Adjust and the registry's mediators) and logs the outcome.
            23 -> {
                // Passes each service consent to its mediated SDK and logs the outcome
                val application = (first as ConsentController).application
                val ccpaSettings = application.settingsInstance.value.settings.ccpa
                // CCPA data is read only when the settings have CCPA turned on; otherwise the
                // opt-out stays null and the consent's own status is used.
                val ccpaOptedOut: Boolean? = if (ccpaSettings != null && ccpaSettings.h) {
                    application.ccpaInstance.value.getCCPAData().optedOut
                } else {
                    null
                }
                val mediation = application.mediationInstance.value
                val consents = second as ArrayList<UsercentricsServiceConsent>
                val registry = mediation.registry
                val consentsApplied = ArrayList<ConsentApplied>()
                val sdkMediator = registry.sdkMediator as SdkConsentMediator
                val adjustConsent = consents.firstOrNull { it.a == "Jy6PlrM3" }

                for (consent in consents) {
                    val templateId = consent.a
                    // A consent flagged by g is always passed as granted; otherwise the CCPA
                    // opt-out, if known, overrides the stored status, so opted out gives false.
                    val status = if (!consent.g) {
                        if (ccpaOptedOut == null) consent.b else !ccpaOptedOut
                    } else {
                        true
                    }
                    // The fixed template ids go through the built-in SDK mediator, but only when
                    // the consent list also holds the first id in this list; without it every
                    // consent falls through to the registry lookup.
                    if (adjustConsent != null && listOf(
                            "Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g", "S1_9Vsuj-Q",
                            "t-TPeXsRi", "QcD9GVNXZ", "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ",
                            "HJSPc4ids-Q", "gUbemZYaQwqxss"
                        ).contains(templateId)
                    ) {
                        val vendorResult = when (templateId) {
                            "Jy6PlrM3" -> {
                                val logging = sdkMediator.loggerHolder as LoggingMediator
                                // An exception from Adjust is logged and recorded as not applied
                                // instead of ending the loop.
                                val applied = try {
                                    Adjust.trackMeasurementConsent(status)
                                    true
                                } catch (e: Exception) {
                                    logging.logger.log("Failed to apply consent to Adjust", e)
                                    false
                                }
                                VendorApplyResult("Adjust", applied)
                            }
                            "weoN4Lb_MjWLuu" -> VendorApplyResult("AppleAds", sdkMediator.applyConsent("apple_ads", status))
                            "ocv9HNX_g" -> VendorApplyResult("Facebook", sdkMediator.applyConsent("facebook", status))
                            "S1_9Vsuj-Q" -> VendorApplyResult("GoogleAds", sdkMediator.applyConsent("adwords", status))
                            "t-TPeXsRi" -> VendorApplyResult(
                                "GoogleMarketingPlatform",
                                sdkMediator.applyConsent("google_marketing_platform", status)
                            )
                            "QcD9GVNXZ" -> VendorApplyResult("Snapchat", sdkMediator.applyConsent("snapchat", status))
                            "tMLzMavbHZoxW0" -> VendorApplyResult("Tencent", sdkMediator.applyConsent("tencent", status))
                            "6-qobRfu" -> VendorApplyResult("TikTokSan", sdkMediator.applyConsent("tiktok_san", status))
                            "Skj79NodobQ" -> VendorApplyResult("Twitter", sdkMediator.applyConsent("twitter", status))
                            "HJSPc4ids-Q" -> VendorApplyResult("YahooGemini", sdkMediator.applyConsent("yahoo_gemini", status))
                            "gUbemZYaQwqxss" -> VendorApplyResult(
                                "YahooJapanSearch",
                                sdkMediator.applyConsent("yahoo_japan_search", status)
                            )
                            else -> VendorApplyResult("UNKNOWN", false)
                        }
                        consentsApplied.add(ConsentApplied(status, vendorResult.applied, vendorResult.name, templateId))
                        // Skips the registry lookup so a consent is never applied twice.
                        continue
                    }
                    // Templates with no registered mediator are skipped and leave no entry in the
                    // result.
                    val mediator = (registry.mediators as Map<*, *>)[templateId] as ServiceMediator? ?: continue
                    // The second argument tells the mediator whether a CCPA opt-out was taken into
                    // account.
                    val applied = mediator.apply(status, ccpaOptedOut != null)
                    consentsApplied.add(ConsentApplied(status, applied, mediator.name(), templateId))
                }

                // Built before logging so the returned payload holds every entry that is logged
                // below.
                val payload = MediationResultPayload(consentsApplied)
                for (consentApplied in consentsApplied) {
                    val successMessage = if (consentApplied.d) "Applied " else ""
                    var statusMsg = "Consent is " + consentApplied.c.toString().uppercase(Locale.ROOT)
                    if (!consentApplied.d) {
                        // A failed consent replaces the status text with a request to report the
                        // issue.
                        statusMsg = "Unable to pass consent. Please, report this issue to Usercentrics. https://usercentrics.atlassian.net/servicedesk/customer/portal/2"
                    }
                    val message = "[Mediation] " + successMessage + consentApplied.a + " - " + statusMsg
                    mediation.logger.log(message, null)
                }
                payload
            }
            */
            24 -> {
                val session = second as WalletSessionManager
                val error = first as ApiError
                // A 401 clears the session and signals expiry after 800 ms; every other error goes
                // to the error handler.
                if (error.code == 401) {
                    session.clearSession()
                    val expired = session.sessionExpired
                    session.scope.launch(
                        block = DelayedLambda(expired, 800L, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    session.errorHandler.handle(error)
                }
                result
            }
            25 -> {
                val personalState = first as RegisterPersonalUiState
                (second as StepRegisterOneViewModel).updatePersonalState(personalState)
                result
            }
            26 -> {
                val balance = first as Balance
                val model = second as HeaderViewModel
                model.uiStateFlow.value = model.currentState().copy(balance = balance.total)
                result
            }
            27 -> {
                // Refreshes only while no logged user is known yet.
                if ((first as HeaderUiState).userLogged == null) {
                    (second as HeaderViewModel).refreshData()
                }
                result
            }
            28 -> {
                val error = (first as RegisterResultState).error
                // The toast shows only for a result that carries an error.
                if (error != null) {
                    val context = second as Context
                    Toast.makeText(context, "Error in login: ${error.resolve(context)}", Toast.LENGTH_LONG).show()
                }
                result
            }
            else -> {
                // The callback runs only for a successful result; other results do nothing.
                if ((first as RegisterResultState).success) {
                    (second as () -> Unit).invoke()
                }
                result
            }
        }
    }
}
