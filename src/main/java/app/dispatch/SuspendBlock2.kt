/*
 * Runs one of twelve suspend flows chosen by the integer kind, keeping up to six untyped values in
 * the slot fields A to F and casting them back inside each flow. Each constructor fixes a kind, or
 * takes one, and places its arguments in the slots that the matching runCase method reads. invoke
 * then casts its single argument to the type that flow expects. The flows cover mutex-guarded
 * mutations, work bound to a lifecycle, tap gestures, network calls that emit results to a flow
 * collector, follow-up UI after a cart product is removed, pager updates, recomposition, and
 * building consent settings. A constructor paired with the wrong argument type fails with a
 * ClassCastException at the cast.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cart.CartProduct
import app.collections.ListSorting
import app.common.DocumentHolder
import app.common.TripleHolder
import app.consent.data.ConsentPolicy
import app.consent.data.ConsentService
import app.consent.data.ConsentSettings
import app.consent.data.ServiceConsent
import app.consent.data.TcfLabels
import app.consent.loader.ConsentLoader
import app.consent.loader.SettingsRequestBlock
import app.consent.loader.TranslationsRequestBlock
import app.consent.mapping.ServiceMappers
import app.consent.model.SettingsResult
import app.consent.tasks.ConsentScope
import app.consent.ui.ConsentUiMapper
import app.consent.ui.ServiceOrder
import app.gestures.GestureLoops
import app.gestures.PressScope
import app.gestures.TapGestureBlock
import app.hashing.Hashes
import app.home.PageChangedHandler
import app.input.PointerArea
import app.login.LoginInteractor
import app.mappers.PrizeMappers
import app.mutation.Mutation
import app.mutation.MutationHost
import app.mutation.MutationInterruptedError
import app.mutation.MutationLevel
import app.mutation.MutationMutex
import app.navigation.ChangePasswordDestination
import app.navigation.HomeDestination
import app.errors.ApiService
import app.network.ErrorParsers
import app.pager.PagerController
import app.password.PasswordSuccessBlock
import app.recompose.RecomposeBlock
import app.result.Responses
import app.results.MappingBlock
import app.results.RequestBlock
import app.results.ResultsRepository
import app.runtime.Clocks
import app.runtime.FloatValue
import app.runtime.FrameBlock
import app.runtime.FrameRunner
import app.result.IntValue
import app.runtime.MutableValue
import app.runtime.ReadableValue
import app.runtime.TcfViewData
import app.scale.ScaleCollectBlock
import app.session.SessionManager
import app.shared.LaunchBlock
import app.balance.ApiError
import app.state.Failure
import app.state.Success
import app.balance.UserProfile
import app.ui.feedback.MessageDuration
import app.ui.feedback.ScaffoldController
import app.ui.feedback.SheetController
import app.utils.DateUtils
import app.window.AnimationScales
import app.window.DurationScale
import app.window.RecomposerLifecycleObserver
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.data.user.GetUserResponse
import es.valrelor.juegosonce.mobile.features.login.data.LoginResponse
import es.valrelor.juegosonce.mobile.features.login.data.PasswordTemporalRequest
import es.valrelor.juegosonce.mobile.features.results.data.model.ResultNextGameResponse
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import f2.S
import f2.T
import f2.d

/**
 * Suspend block that runs one of several flows, chosen by [kind]; each flow
 * is a separate suspend function below.
 */
class SuspendBlock2 private constructor(
    private val kind: Int,
    private val stateA: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
    private val stateE: Any?,
    private val stateF: Any?,
) {
    /**
     * Kind 0 keeps the mutex in slot E and the block in slot F. invoke must then receive a
     * CoroutineScope whose context holds a Job, or the non-null assertion in runCase0 throws.
     */
    constructor(mutex: PriorityMutex, block: suspend () -> Any?) :
        this(0, null, null, null, null, mutex, block)

    /**
     * Kind 1 keeps the lifecycle, target state, launch scope and block in slots C to F. runCase1
     * reads them each time the lifecycle crosses the target state.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(1, null, null, lifecycle, state, scope, block)

    /**
     * Fills all six slots in order. Only cases 4 and 5 read slot B, and only this constructor sets
     * B, so those kinds need it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: MutableValue<*>,
        sixth: MutableValue<*>,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth, sixth)

    /**
     * Fills slot A and slots C to F and leaves B null, which suits flows that read A but never B.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, null, second, third, fourth, fifth)

    /**
     * Fills only slots C to F, for flows such as kinds 7 and 10 that read nothing from A or B.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, first, second, third, fourth)

    /**
     * Kind 6 keeps the collector in D, the repository in E and the game id in F. The previous
     * response arrives later as invoke's argument.
     */
    constructor(collector: FlowCollector<*>, repository: ResultsRepository, gameId: String) :
        this(6, null, null, null, collector, repository, gameId)

    /**
     * Kind 11 mirrors kind 0 but uses MutationMutex, and runCase11 installs the mutation itself.
     */
    constructor(mutex: MutationMutex, block: suspend () -> Any?) :
        this(11, null, null, null, null, mutex, block)

    /**
     * Kinds 1, 4 and 5 ignore value. Every other kind casts it before use, and any kind outside 0
     * to 10 falls to case 11.
     */
    suspend operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> runCase0(value as CoroutineScope)
        1 -> runCase1()
        2 -> runCase2(value as CoroutineScope)
        3 -> runCase3(value as FlowCollector<Any?>)
        4 -> runCase4()
        5 -> runCase5()
        6 -> runCase6(value as ResultNextGameResponse)
        7 -> runCase7(value as CoroutineScope)
        8 -> runCase8(value as CoroutineScope)
        9 -> runCase9(value as ConsentScope)
        10 -> runCase10(value as CoroutineScope)
        else -> runCase11(value as CoroutineScope)
    }

    /**
     * Hands a new default-priority mutation to PriorityMutex.tryMutateOrCancel before waiting on
     * mutex.lock. It then runs the block while holding the lock and returns the block's result.
     */
    private suspend fun runCase0(scope: CoroutineScope): Any? {
        val mutex = stateE as PriorityMutex
        // The mutation is tied to the caller's Job, so whatever acts on the mutation can reach the
        // running coroutine.
        val mutation = PriorityMutation(MutationPriority.Default, scope.coroutineContext[Job]!!)
        PriorityMutex.tryMutateOrCancel(mutex, mutation)
        return mutex.lock.withLock {
            try {
                (stateF as suspend () -> Any?).invoke()
            } finally {
                // Clear the running mutation unless another one already replaced it.
                val current = mutex.currentMutation
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        }
    }

    private suspend fun runCase1(): Any? {
        val lifecycle = stateC as Lifecycle
        // A destroyed lifecycle never emits more events, so the method returns at once without
        // registering an observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            val state = stateD as Lifecycle.State
            val scope = stateE as CoroutineScope
            val block = stateF as suspend CoroutineScope.() -> Unit
            // This suspension ends only on ON_DESTROY or when the caller is cancelled. In both
            // cases the finally block below does the cleanup.
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                // For example, a target of STARTED gives ON_START as the start event and ON_STOP
                // as the cancel event, so the block runs again after each start and is cancelled
                // on each stop.
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                // Serialises runs: a new launch waits until a just-cancelled run finishes
                // unwinding, so two copies of the block never overlap.
                val mutex = Mutex()
                val created = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        launchedJob = scope.launch {
                            mutex.withLock { coroutineScope { block() } }
                        }
                        // Returning here keeps a start event from also reaching the cancel and
                        // destroy checks.
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Resuming lets the outer call return. The finally block then cancels any
                        // running job and detaches the observer.
                        cont.resume(Unit)
                    }
                }
                observer = created
                lifecycle.addObserver(created)
            }
        } finally {
            // Cancels the current run on every exit path, including cancellation of the caller.
            launchedJob?.cancel()
            // observer stays null if the suspension ended before addObserver was reached.
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun runCase2(scope: CoroutineScope): Any? {
        val pointerArea = stateA as PointerArea
        // A single PressScope is created up front and shared by the tap block across all gestures
        // handled by the loop.
        val pressScope = PressScope(pointerArea)
        GestureLoops.forEachGesture(
            pointerArea,
            TapGestureBlock(
                scope,
                stateC as Function3<Any?, Any?, Any?, Any?>,
                stateD as Function1<Any?, Any?>,
                stateE as Function1<Any?, Any?>,
                stateF as Function1<Any?, Any?>,
                pressScope,
                null,
            ),
        )
        return Unit
    }

    private suspend fun runCase3(collector: FlowCollector<Any?>): Any? {
        val holder = stateF as TripleHolder
        // The four strings come from slots A, C, D and E in that order, matching the request's
        // parameter order.
        val request = PasswordTemporalRequest(stateA as String, stateC as String, stateD as String, stateE as String)
        val response = (holder.first as ApiService).passwordTemporal(request)
        // Success is mapped by PasswordSuccessBlock and errors by the temporal-password parser. An
        // exception thrown by the API call propagates, and nothing is emitted.
        val result = Responses.handle(response, PasswordSuccessBlock(holder, null, 0), ErrorParsers.temporalPassword)
        collector.emit(result)
        return Unit
    }

    private suspend fun runCase4(): Any? {
        val product = stateF as ReadableValue<*>
        val highlighted = stateB as MutableValue<Boolean>
        (stateA as SheetController).hide()
        // When the flag is set, the highlight turns on after 300 ms and off 800 ms later, so the
        // message appears about 1.1 s after the sheet hides.
        if ((stateE as MutableValue<Boolean>).value) {
            delay(300L)
            highlighted.value = true
            delay(800L)
            highlighted.value = false
        }
        val host = (stateC as ScaffoldController).messages
        // The product is read from its state at message time, after the delays, so a change during
        // them shows the newer value.
        val message = (stateD as Context).getString(
            R.string.toast_productRemoved,
            (product.value as CartProduct).name,
            (product.value as CartProduct).formattedPrice(),
        )
        host.show(message, MessageDuration.Short)
        return Unit
    }

    private suspend fun runCase5(): Any? {
        val pager = stateB as PagerController
        val page = stateD as IntValue
        // Resets the float only when the page is not the last. For example, with 5 items page 3
        // resets it, but page 4 keeps its value.
        if (page.intValue < (stateA as List<*>).size - 1) {
            (stateE as FloatValue).floatValue = 0.0f
        }
        (stateF as MutableValue<Boolean>).value = false
        // Scrolling is skipped when the pager is already on the page. The handler below still runs
        // in both cases.
        if (page.intValue != pager.currentPage) {
            PagerController.scrollToPage(page.intValue, pager)
        }
        (stateC as PageChangedHandler).invoke(page.intValue)
        return Unit
    }

    private suspend fun runCase6(value: ResultNextGameResponse): Any? {
        val collector = stateD as FlowCollector<Any?>
        val repository = stateE as ResultsRepository
        // Prizes from the earlier response are mapped before the second request and handed to the
        // mapping block with the repository.
        val prizes = value.nextGame.prizes.map { PrizeMappers.toPrize(it) }
        val response = repository.api.nextGamePrizes(stateF as String)
        val mapping = MappingBlock(prizes, repository, null, 1)
        val errorParser = ResultsRepository.errorParserFor(repository, collector)
        // One result, success or parsed error, is emitted for each invocation.
        val result = Responses.handle(response, mapping, errorParser)
        collector.emit(result)
        return Unit
    }

    private suspend fun runCase7(scope: CoroutineScope): Any? {
        val collector = stateE as FlowCollector<Any?>
        val interactor = stateD as LoginInteractor
        val session: SessionManager = interactor.session
        val login = stateC as LoginResponse
        val token = login.token
        val userId = login.userId
        // With a temporary password, the tokens are saved and the flow jumps to the password
        // change without fetching the user.
        if (login.hasTemporalPassword) {
            session.saveTokens(login.expiration, token, login.refreshToken, userId)
            collector.emit(Success(ChangePasswordDestination(login.token)))
            return Unit
        }
        // The user fetch runs on the IO dispatcher and is awaited here. A thrown exception
        // propagates out of the flow with nothing emitted.
        val response = scope.async(Dispatchers.IO, block = RequestBlock(interactor, token, userId, null, 15))
            .await() as Response<*>
        // Retrofit leaves body() null for unsuccessful responses, so a null user leads into the
        // error path below.
        val user = response.body() as GetUserResponse?
        if (user != null) {
            val document = user.document
            val documentHolder = stateF as DocumentHolder
            session.saveTokens(login.expiration, login.token, login.refreshToken, login.userId)
            val doc = documentHolder.document
            val lastAccess = login.lastAccess ?: ""
            // Saving the document is launched on the session's own scope and not awaited, so it
            // can finish after this flow has emitted.
            session.scope.launch(block = DocumentSaveBlock(session, doc, lastAccess, null, 27))
            val lastLogin = user.lastLogin
            // A missing last-login value stays null, and a present one is parsed with the
            // day-first pattern shown.
            val lastLoginDate = if (lastLogin != null) DateUtils.parse(lastLogin, "dd/MM/yyyy HH:mm:ss") else null
            session.profile = UserProfile(
                user.name ?: "",
                user.surname ?: "",
                user.email ?: "",
                document ?: "",
                user.phone ?: "",
                login.hasTemporalPassword,
                login.isFirstLogin,
                login.hasPendingTerms,
                login.isVerified,
                user.status == "ST",
                lastLoginDate,
            )
            session.sessionKey = login.sessionKey
            // The profile and session key are set before this refresh, and the home destination is
            // emitted after it.
            SessionManager.refresh(session, null, 6)
            collector.emit(Success(HomeDestination("", login.userId, document ?: "")))
            return Unit
        }
        val raw = response.raw()
        val code = raw.code
        // The body can be read only once, so keep its text for the message below.
        val errorText = response.errorBody()?.string()
        var message: String?
        if (errorText != null) {
            // An error body that is not JSON gives a null message. A missing errorCode
            // gives an empty string. Both are handled below.
            message = try {
                JSONObject(errorText).optString("errorCode")
            } catch (e: JSONException) {
                null
            }
            // These two 403 error codes still save the tokens, although a failure is emitted
            // afterwards.
            if (code == 403 &&
                (message == "AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER" ||
                    message == "AUTHORIZATION_ERROR_JACKPOT_TRANSFER")
            ) {
                session.saveTokens(login.expiration, login.token, login.refreshToken, login.userId)
            }
        } else {
            message = null
        }
        // When the body gives no code, a fallback is built. For example, a 404 with no error body
        // and raw message "Not Found" gives "errorValue = 404 (Not Found) errorBody: Unknown
        // Error: Not Found".
        if (message == null || message.isEmpty()) {
            // A 2xx response reaches here when its body is absent, for example an empty success,
            // and gets the fixed text.
            message = if (raw.isSuccessful) {
                "was successful"
            } else {
                // Codes not listed, such as 499, get "Unknown Error" as the reason.
                val reason = when (code) {
                    426 -> "Upgrade Required"
                    431 -> "Request Header Fields Too Large"
                    451 -> "Unavailable For Legal Reasons"
                    428 -> "Precondition Required"
                    429 -> "Too Many Requests"
                    510 -> "Not Extended"
                    511 -> "Network Authentication Required"
                    400 -> "Bad Request"
                    401 -> "Unauthorized"
                    402 -> "Payment Required"
                    403 -> "Forbidden"
                    404 -> "Not Found"
                    405 -> "Method Not Allowed"
                    406 -> "Not Acceptable"
                    407 -> "Proxy Authentication Required"
                    408 -> "Request Timeout"
                    409 -> "Conflict"
                    410 -> "Gone"
                    411 -> "Length Required"
                    412 -> "Precondition Failed"
                    413 -> "Payload Too Large"
                    414 -> "URI Too Long"
                    415 -> "Unsupported Media Type"
                    416 -> "Range Not Satisfiable"
                    417 -> "Expectation Failed"
                    418 -> "I'm a teapot"
                    421 -> "Misdirected Request"
                    422 -> "Unprocessable Entity"
                    423 -> "Locked"
                    424 -> "Failed Dependency"
                    500 -> "Internal Server Error"
                    501 -> "Not Implemented"
                    502 -> "Bad Gateway"
                    503 -> "Service Unavailable"
                    504 -> "Gateway Timeout"
                    505 -> "HTTP Version Not Supported"
                    506 -> "Variant Also Negotiates"
                    507 -> "Insufficient Storage"
                    508 -> "Loop Detected"
                    else -> "Unknown Error"
                }
                "errorValue = " + code + " (" + reason + ") errorBody: " +
                    (errorText ?: "Unknown Error: " + raw.message)
            }
        }
        // The failure carries the raw status code together with whichever message was chosen
        // above.
        collector.emit(Failure(ApiError(code, message)))
        return Unit
    }

    private suspend fun runCase8(scope: CoroutineScope): Any? {
        val observer = stateE as RecomposerLifecycleObserver
        val lifecycleOwner = stateD as LifecycleOwner
        var scaleJob: Job? = null
        try {
            val durationScale = (stateA as Ref.ObjectRef<*>).element as DurationScale?
            scaleJob = if (durationScale != null) {
                val scaleFlow = AnimationScales.flowFor((stateF as View).context.applicationContext)
                durationScale.scaleFactor.floatValue = (scaleFlow.value as Number).toFloat()
                scope.launch(block = ScaleCollectBlock(scaleFlow, durationScale, null, 6))
            } else {
                null
            }
            val runner = stateC as FrameRunner
            val frameBlock = FrameBlock(runner, null)
            // The frame clock is taken from the caller's context before withContext switches to
            // the runner's context.
            val clock = Clocks.frameClockOf(coroutineContext)
            // Suspends until the recompose block returns. Leaving by return or cancellation both
            // reach the cleanup below.
            withContext(runner.context, RecomposeBlock(runner, frameBlock, clock, null, 6))
        } finally {
            scaleJob?.cancel()
            // Detaching here, on every exit path, stops the observer from acting on a recomposer
            // that is no longer running.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun runCase9(scope: ConsentScope): Any? {
        val language = stateF as String
        val loader = stateA as ConsentLoader
        // Both requests start concurrently. Settings are awaited first, and a failure in either
        // propagates out of this flow.
        val settingsTask = scope.async(SettingsRequestBlock(loader, stateD as String, stateE as String, language, null))
        val translationsTask = scope.async(TranslationsRequestBlock(loader, language, null, 0))
        val result = settingsTask.deferred.await() as SettingsResult
        val localization = translationsTask.deferred.await() as LegalBasisLocalization
        val uiMapper = loader.uiMapper
        val settings = result.settings
        val services = result.services as List<*>
        // The controller id is taken from slot C. A null or blank id is replaced below with a
        // digest of a random UUID.
        var controllerId = stateC as String?
        val tcfEnabled = settings.n
        val labels = localization.a
        val categories = settings.G
        val categoryList = categories ?: emptyList()
        // associateBy keeps the last category when two share a slug, and a null categories list
        // yields an empty map.
        val categoriesBySlug: Map<String?, UsercentricsCategory> =
            categories?.associateBy<UsercentricsCategory, String?> { it.a } ?: emptyMap()
        val consentServices = settings.F.map { template ->
            val slug = template.e
            val category = categoriesBySlug[slug]
            val details = ServiceMappers.toService(template, services, localization)
            // The status is true whenever the matched category's d is true. Otherwise it is the
            // template's b, and false when b is null.
            val status = if (category != null && category.d) true else template.b ?: false
            // A fresh random id is made on every call, so the same service gets a different
            // serviceId each time settings are built.
            val serviceId = Hashes.digest(UUID.randomUUID().toString())
            ConsentService(
                details.dataCollected,
                details.dataDistribution,
                details.dataPurposes,
                details.dataRecipients,
                details.description,
                details.id,
                details.mivaNia,
                details.name,
                details.processingCompany,
                details.retentionPeriod,
                details.technologiesUsed,
                details.urls,
                details.version,
                slug ?: "",
                category?.b ?: "",
                ServiceConsent(emptyList(), status),
                category?.d ?: false,
                details.disableMivaNia ?: false,
                serviceId,
                template.h.map { ServiceMappers.toSubService(it, services, localization) },
                details.cookieMaxAgeSeconds,
                details.usesNonCookieAccess,
                details.storageDisclosureUrl,
                details.storageDisclosure,
                details.isHidden,
            )
        }
        // Services are ordered by the ServiceOrder comparator before they are stored.
        val sortedServices = ListSorting.sorted(consentServices, ServiceOrder)
        val policy = ConsentPolicy(settings.m, settings.o)
        val ccpa = settings.s
        if (controllerId == null || controllerId.isBlank()) {
            controllerId = Hashes.digest(UUID.randomUUID().toString())
        }
        val version = settings.j
        val tcfFlag = settings.n
        // Maps each version part name to its position: major 0, minor 1, patch 2.
        val versionParts = settings.r.map { part ->
            if (part == "MAJOR".lowercase()) {
                // Matching is exact against lowercase names, so "major" gives 0 but "Major" gives
                // -1. For example, ["major", "patch", "beta"] becomes [0, 2, -1].
                0
            } else if (part == "MINOR".lowercase()) {
                1
            } else if (part == "PATCH".lowercase()) {
                2
            } else {
                -1
            }
        }
        // tcf is taken only when tcfEnabled is set and is null otherwise.
        val tcf = if (tcfEnabled) settings.t else null
        // The TCF view data needs both the flag and a non-null tcf. With the flag set and tcf
        // null, both tcfUi and gdprUi end up null.
        val tcfUi = if (tcfEnabled && tcf != null) {
            val banner = uiMapper.mapBanner(settings)
            val vendorsOutsideEu = labels.d
            val labelHolder = ConsentUiMapper.mapLabels(settings, localization)
            val uiLabels = settings.a
            val tcfLabels = TcfLabels(
                uiLabels.F, uiLabels.G, uiLabels.H, uiLabels.I, uiLabels.J, uiLabels.K, uiLabels.L,
                uiLabels.M, uiLabels.N, uiLabels.Y, uiLabels.O, uiLabels.P, uiLabels.Q, uiLabels.R,
                uiLabels.S, uiLabels.T, uiLabels.U, uiLabels.V, uiLabels.l0, uiLabels.W, uiLabels.X,
                uiLabels.Z, uiLabels.a0, uiLabels.b0, uiLabels.c0, uiLabels.d0, uiLabels.e0,
                uiLabels.f0, uiLabels.g0, labels.b, labels.a, tcf.i,
            )
            // The holder's fields are filled one by one: first the mapped labels, second the TCF
            // labels, third the vendor text.
            val holder = TripleHolder()
            holder.third = vendorsOutsideEu
            holder.first = labelHolder
            holder.second = tcfLabels
            val general = ConsentUiMapper.mapGeneral(settings)
            TcfViewData(banner, general, holder, tcf.E == "2")
        } else {
            null
        }
        // Built only when the flag is off, so at most one of tcfUi and gdprUi is non-null.
        val gdprUi = if (!tcfEnabled) {
            val banner = uiMapper.mapBanner(settings)
            val labelHolder = ConsentUiMapper.mapLabels(settings, localization)
            val general = ConsentUiMapper.mapGeneral(settings)
            TripleHolder(banner, general, labelHolder)
        } else {
            null
        }
        // Becomes the result of invoke for kind 9, unlike the other kinds, which return Unit.
        return ConsentSettings(
            categoryList,
            sortedServices,
            policy,
            ccpa,
            controllerId,
            version,
            tcfFlag,
            versionParts,
            tcfUi,
            gdprUi,
            settings.c,
            settings.D?.name,
        )
    }

    private suspend fun runCase10(scope: CoroutineScope): Any? {
        val channel = stateC as Channel<Any?>
        // Iterates until the channel is closed, so this call suspends for the channel's whole
        // lifetime.
        for (item in channel) {
            // Skip to the newest queued item, if any.
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each item starts its own child coroutine that is not awaited, so the loop goes
            // straight back to the channel.
            scope.launch(
                block = LaunchBlock(
                    latest,
                    stateD as MutationHost,
                    stateE as MutableValue<*>,
                    stateF as MutableValue<*>,
                    null,
                    24,
                ),
            )
        }
        // Reached only after the channel is closed and drained.
        return Unit
    }

    private suspend fun runCase11(scope: CoroutineScope): Any? {
        val mutex = stateE as MutationMutex
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val current = mutex.currentMutation
        var installed = false
        // Repeats when another mutation was swapped in between reading previous and the
        // compare-and-set.
        while (!installed) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationLevel.Default
                // Both sides are the default level, so this never throws.
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // Retries the compare-and-set while the slot still holds previous. Once the slot
            // changes, control returns to the outer loop to read it again.
            do {
                if (current.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // The displaced mutation's job is cancelled before this one waits on the
                        // lock, so the earlier block can give the lock up.
                        previous.job.cancel(MutationInterruptedError("Mutation interrupted"))
                    }
                    installed = true
                    break
                }
            } while (current.get() === previous)
        }
        // The lock still keeps blocks one at a time while a cancelled holder finishes. The block's
        // result is returned as invoke's result.
        return mutex.lock.withLock {
            try {
                (stateF as suspend () -> Any?).invoke()
            } finally {
                // Clear the running mutation unless another one already replaced it.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        }
    }
}
