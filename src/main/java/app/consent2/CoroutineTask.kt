/*
 * Runs one of eleven unrelated coroutine bodies, chosen by label, each reading its inputs from
 * four untyped argument slots that it casts to the types it expects. The coroutine machinery calls
 * create to make a fresh instance bound to a new continuation, then calls invokeSuspend to run the
 * body for that label; invoke does both steps at once. Labels 5 and 10 take their first argument
 * from the receiver value handed to create rather than from the constructor. The bodies resume a
 * continuation with a Callable's result, write files, update view-model state, pick a consent
 * language, forward an HTTP request, launch child coroutines and map lottery data into UI models.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.consent2

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import animation.AnimationHandler
import app.sheet.a4_2
import app.sheet.b4_2
import cart.CartProduct
import checkout.CheckoutSuccess
import checkout.PurchaseSummary
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.melvarel.sdk.r0_2
import com.usercentrics.sdk.v2.language.data.LanguageData
import consent.LanguageFacade
import controls.ComponentController
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.lotery.data.LotteryRequest
import filters.AccountFilter
import filters.FilterState
import gestures.GestureHandler
import gestures.GestureTask
import http.HttpClient
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Locale
import java.util.concurrent.Callable
import jobs.JobTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import lottery.Games
import app.lottery2.LotteryBanner
import lottery.LotteryInfo
import app.lottery2.LotteryProduct
import purchase.PurchaseOperation
import requests.RequestTask
import serialization.JsonProvider
import storage.SettingsStorage
import tasks.LaunchTask
import w2.j
import w2.q_2

/**
 * Suspend lambda shared by several call sites; [label] selects which body runs.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Picks the body in create, invoke and invokeSuspend; any value above 9 runs the else body,
     * and create re-labels such a copy as 10.
     */
    val label: Int
    /**
     * Mutable only because create overwrites it with the receiver value for labels 5 and 10 after
     * construction.
     */
    var firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        label: Int
    ) : super(2, completion) {
        // This argument order, with completion fifth, is the one create uses for labels 1, 3, 4,
        // 6, 7, 8 and 9.
        this.label = label
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Leaves firstArg null so create can fill it from the receiver value; used for labels 5 and
     * 10.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        label: Int
    ) : super(2, completion) {
        this.label = label
        this.firstArg = null
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Same slots as the first constructor but with completion second; create uses this order for
     * labels 0 and 2.
     */
    constructor(
        firstArg: Any?,
        completion: Continuation<Any?>?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        label: Int
    ) : super(2, completion) {
        this.label = label
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Each copy keeps the four argument slots and the label, so a body can run again against a new
     * continuation without touching this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (label) {
            0 -> CoroutineTask(firstArg, continuation, secondArg, thirdArg, fourthArg, 0)
            1 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 1)
            2 -> CoroutineTask(firstArg, continuation, secondArg, thirdArg, fourthArg, 2)
            3 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 3)
            4 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 4)
            5 -> {
                val task = CoroutineTask(secondArg, thirdArg, fourthArg, continuation, 5)
                task.firstArg = value
                task
            }
            6 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 6)
            7 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 7)
            8 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 8)
            9 -> CoroutineTask(firstArg, secondArg, thirdArg, fourthArg, continuation, 9)
            else -> {
                val task = CoroutineTask(secondArg, thirdArg, fourthArg, continuation, 10)
                task.firstArg = value
                task
            }
        } as Continuation<Unit>
    }

    /**
     * For labels 0, 1, 2, 3, 5, 7, 8 and 9 the body's return value is discarded and Unit is
     * returned; labels 4, 6 and 10 pass their body's result back to the caller.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (label) {
            0, 1, 2, 3, 5, 7, 8, 9 -> {
                (create(p1, p2) as CoroutineTask).invokeSuspend(Result.success<Any?>(Unit))
                Unit
            }
            else -> (create(p1, p2) as CoroutineTask).invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Bridges a blocking Callable into a suspended caller: the call's value or any
                // Throwable it raises completes the waiting continuation, so the caller never
                // stays suspended.
                val cont = firstArg as CancellableContinuation<Any?>
                result.getOrThrow()
                try {
                    cont.resumeWith(Result.success((thirdArg as Callable<*>).call()))
                } catch (t: Throwable) {
                    cont.resumeWith(Result.failure(t))
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                try {
                    val context = secondArg as Context
                    val path = thirdArg as String
                    // Serializes fourthArg with Java serialization into an app-private file named
                    // by thirdArg; MODE_PRIVATE replaces any existing file of that name.
                    val fileOutputStream: FileOutputStream = context.openFileOutput(path, Context.MODE_PRIVATE)
                    val objectOutputStream = ObjectOutputStream(fileOutputStream)
                    objectOutputStream.writeObject(fourthArg)
                    // The object stream is closed before the file stream so that its buffered
                    // bytes are flushed into the file first.
                    objectOutputStream.close()
                    fileOutputStream.close()
                } catch (e: Exception) {
                    r0_2.k
                }
                return Unit
            }
            2 -> {
                result.getOrThrow()
                // Handles a finished checkout: it logs and tracks the purchase, launches a
                // follow-up task, copies the purchase into the result screen's state and then
                // empties the cart.
                val summary = (firstArg as CheckoutSuccess).data as PurchaseSummary
                val logger = Logger.instance
                val model = secondArg as PurchaseResultViewModel
                val cart = model.cartRepository
                logger.debug("debugging cart current products ${cart.cart.products} size ${cart.cart.products.size}")
                val analytics = model.analytics as AnalyticsTracker
                analytics.trackEvent(
                    "checkout",
                    mapOf("screen" to "compra_realizada", "action" to "compra_realizada"),
                    true
                )
                val product = fourthArg as CartProduct
                model.viewModelScope.launch(
                    block = LaunchTask(model, product, null, 2) as suspend CoroutineScope.() -> Unit
                )
                val state = model.currentState()
                val total = summary.total
                val operationId = thirdArg as String
                val purchase = PurchaseOperation(operationId)
                // map builds a new list, so clearing the cart further down does not empty the
                // products stored in the state, though each item object is shared and now carries
                // the operation id.
                val products = cart.cart.products.map { item ->
                    item.operationId = operationId
                    item
                }
                // A missing checkout reference becomes an empty string in the state.
                val info = model.checkoutRepository.checkoutInfo?.reference
                model.updateState(
                    state.copy(
                        total = total,
                        reference = info ?: "",
                        products = products,
                        operation = purchase
                    )
                )
                // Must run after updateState, because the state needs the products before the cart
                // is cleared.
                cart.cart.products.clear()
                cart.productCount.value = 0
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val repository = (firstArg as LanguageFacade).repository
                val settingsId = secondArg as String
                val version = thirdArg as String
                var defaultLanguage = fourthArg as String
                val restClient = repository.restClient
                // Fetches the languages available for this settings id and version, then decides
                // which language to select.
                val response = restClient.execute(RequestTask(restClient, 15, settingsId, version))
                val body = response.body
                val json = JsonProvider.json
                val availableLanguages = json.decodeFromString<LanguageData>(body).a
                repository.responseHeaders = response.headers()
                // The list is lowercased, and contains is case-sensitive, so stored or default
                // codes only match when they are already lowercase.
                val accountLanguages = availableLanguages.map { lang ->
                    lang.lowercase(Locale.ROOT)
                }
                val languageProvider = repository.logger
                val storedLanguage = (repository.settingsStorage as SettingsStorage).settings().language
                // Priority is: the stored language if it is available, then the passed default if
                // it is available, then a device-locale match, then the first available language,
                // then "en".
                if (!storedLanguage.isBlank() && accountLanguages.contains(storedLanguage)) {
                    defaultLanguage = storedLanguage
                } else if (defaultLanguage.isBlank() || !accountLanguages.contains(defaultLanguage)) {
                    val defaultLocale = Locale.getDefault()
                    // The first pass requires both language and country to match the device
                    // locale; the second pass below accepts a language-only match.
                    var current = accountLanguages.firstOrNull { l ->
                        val locale = StorageUtils.toLocale(l)
                        defaultLocale.language == locale.language && defaultLocale.country == locale.country
                    }
                    if (current == null) {
                        current = accountLanguages.firstOrNull { l ->
                            defaultLocale.language == StorageUtils.toLocale(l).language
                        }
                    }
                    // Example: with available ["de","es"], a stored "fr", a blank default and a
                    // Spanish device locale that has no exact match, the second pass returns "es".
                    if (current != null && !current.isBlank()) {
                        languageProvider.log("The language has been set to the device language.", null)
                    } else {
                        current = accountLanguages.firstOrNull()
                        if (current != null && !current.isBlank()) {
                            languageProvider.log("The language has been set to the first of those available, $current.", null)
                        } else {
                            languageProvider.log("The language has been set to the default one, English.", null)
                            current = "en"
                        }
                    }
                    defaultLanguage = current
                }
                // The result is assigned only after the fetch has succeeded; a failing request or
                // bad JSON throws before this point and leaves the previous selection in place.
                repository.selectedLanguage = defaultLanguage
                return Unit
            }
            4 -> {
                result.getOrThrow()
                // Forwards the header map from fourthArg with the two string arguments, and the
                // request's result becomes this coroutine's result.
                return (firstArg as HttpClient)
                    .request(
                        fourthArg as Map<String, String>,
                        secondArg as String,
                        thirdArg as String
                    )
            }
            5 -> {
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                val controller = secondArg as ComponentController
                val gestureHandler = thirdArg as GestureHandler
                // Both child coroutines use default start, so they are only scheduled here, and
                // this body returns without waiting for either of them.
                scope.launch(
                    start = CoroutineStart.DEFAULT,
                    block = GestureTask(controller, gestureHandler, null, 0) as suspend CoroutineScope.() -> Unit
                )
                val animationHandler = fourthArg as AnimationHandler
                scope.launch(
                    start = CoroutineStart.DEFAULT,
                    block = LaunchTask(controller, animationHandler, null, 28) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            6 -> {
                result.getOrThrow()
                try {
                    // Copies one stored HTTP body of a transaction to a user-chosen Uri opened for
                    // writing.
                    val threadSafeFd = (firstArg as TransactionPayloadFragment)
                        .requireContext()
                        .contentResolver
                        .openFileDescriptor(secondArg as Uri, "w") ?: return true
                    val content = thirdArg as PayloadType
                    val transaction = fourthArg as HttpTransaction
                    // use closes the stream and then the descriptor on every path, including when
                    // an exception is thrown.
                    threadSafeFd.use {
                        FileOutputStream(threadSafeFd.fileDescriptor).use { fos ->
                            when (content) {
                                PayloadType.REQUEST -> {
                                    // A missing body throws IOException, so the catch below turns
                                    // it into a false result.
                                    transaction.requestBody?.let { requestBody ->
                                        ByteArrayInputStream(requestBody.toByteArray())
                                            .copyTo(fos)
                                    } ?: throw IOException("Transaction not ready")
                                }
                                PayloadType.RESPONSE -> {
                                    transaction.responseBody?.let { responseBody ->
                                        ByteArrayInputStream(responseBody.toByteArray())
                                            .copyTo(fos)
                                    } ?: throw IOException("Transaction not ready")
                                }
                            }
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // Both failure cases report false instead of rethrowing, so the caller
                    // receives a Boolean in every case handled here.
                    e.printStackTrace()
                    return false
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }
                return true
            }
            7 -> {
                result.getOrThrow()
                val snackbar = firstArg as (Pair<Any?, Any?>) -> Unit
                val value = thirdArg as AccountFilter
                // The callback receives immutable copies of both account lists, so later changes
                // to the filter cannot alter what it was given.
                val from = value.fromAccount.toImmutableList()
                val to = value.toAccount.toImmutableList()
                snackbar(Pair(from, to))
                val filterState = fourthArg as MutableState<FilterState>
                filterState.value = filterState.value.copy(value)
                return Unit
            }
            8 -> {
                val inst = thirdArg as LoginViewModel
                result.getOrThrow()
                // A null firstArg counts as not Hidden and takes the else branch.
                if ((firstArg as a4_2?)?.b() == b4_2.Hidden) {
                    j.a(secondArg as j)
                    // When the sheet is hidden, all form fields and errors are cleared, so
                    // reopening it starts from an empty form.
                    inst.uiState.update {
                        it.copy(
                            loginError = null,
                            email = "",
                            password = "",
                            emailError = null,
                            passwordError = null
                        )
                    }
                } else {
                    val loginAnalytics = inst.analytics as AnalyticsTracker
                    // Otherwise the sheet is showing, so the screen view is tracked and a
                    // view-model job is started.
                    loginAnalytics.trackScreen("iniciar_sesion")
                    inst.viewModelScope.launch(
                        block = JobTask(inst, null, 25) as suspend CoroutineScope.() -> Unit
                    )
                    q_2.b(fourthArg as q_2)
                }
                return Unit
            }
            9 -> {
                val zIndices = secondArg as MutableMap<String, Float>
                result.getOrThrow()
                val state = firstArg as Transition<NavBackStackEntry>
                // Runs only once the transition has settled; while an animation is still running,
                // neither the entries nor the z-index map are touched.
                if (state.currentState == state.targetState) {
                    val access = (thirdArg as State<List<NavBackStackEntry>>).value
                    val composeNavigator = fourthArg as ComposeNavigator
                    access.forEach { entry ->
                        composeNavigator.onTransitionComplete(entry)
                    }
                    // filter returns a new map, so removing keys from zIndices while iterating
                    // that copy cannot fail on concurrent modification; only the target entry's
                    // z-index is kept.
                    zIndices.filter {
                        it.key != state.targetState.id
                    }.forEach { entry ->
                        zIndices.remove(entry.key)
                    }
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                val lotteryRequest = firstArg as LotteryRequest
                val games = secondArg as Games
                val remoteConfigMap = thirdArg as Map<String, Boolean?>
                // Banners are copied field by field into immutable UI models with no filtering.
                val lotteryBanners = lotteryRequest.banners.map {
                    LotteryBanner(it.banner, it.url, it.visibility)
                }.toImmutableList()
                val lotteryProducts = lotteryRequest.products.map {
                    val idProduct = it.idProduct
                    val idSr = it.idSr

                    // An idSr starting with "EXT" matches the first game whose code is a prefix of
                    // it, so list order decides between overlapping codes; any other idSr needs an
                    // exact code match.
                    val game = games.items.firstOrNull { game ->
                        if (idSr.startsWith("EXT")) {
                            idSr.startsWith(game.code)
                        } else {
                            game.code == idSr
                        }
                    }
                    // A product with no matching game counts as disabled.
                    val isGameEnabled = game?.enabled ?: false

                    // A key missing from the remote config, or mapped to null, means the product
                    // is available; only an explicit false disables it.
                    val isAvailable = remoteConfigMap[idSr] ?: true

                    val name = it.name
                    // Listed special-edition codes get fixed analytics ids; other codes, including
                    // unlisted EXT ones, fall back to the product name.
                    val idAnalytics = if (idSr.startsWith("EXT")) {
                        when (idSr) {
                            "EXT01" -> "extra_de_navidad"
                            "EXT03" -> "extra_dia_del_padre"
                            "EXT04" -> "extra_dia_de_la_madre"
                            "EXT08" -> "extra_de_verano"
                            "EXT11" -> "11_del_11_de_la_once"
                            else -> name
                        }
                    } else {
                        name
                    }
                    val url = it.url
                    // An empty colour defaults to white; a malformed colour string makes
                    // Color.parseColor throw IllegalArgumentException and aborts the whole
                    // mapping.
                    val colour = it.colour.ifEmpty { "#FFFFFF" }
                    val background = ComposeColor(Color.parseColor(colour))
                    val icon = it.icon
                    val region = it.region
                    val description = it.description
                    val enableRegistration = it.enableRegistration
                    // Example: with enableRegistration false and an empty idProduct,
                    // mandatoryPlayer is true; if either registration is enabled or an id is
                    // present, it is false.
                    val mandatoryPlayer = !enableRegistration && idProduct.isEmpty()
                    // Example: remote config {"LN": false} disables product LN even when its game
                    // is enabled.
                    val isDisabled = !isAvailable || !isGameEnabled

                    LotteryProduct(
                        name,
                        idAnalytics,
                        idSr,
                        url,
                        background,
                        icon,
                        description,
                        mandatoryPlayer,
                        enableRegistration,
                        idProduct,
                        isDisabled,
                        region
                    )
                }.toImmutableList()
                // The result is returned to the caller, because invoke passes through the value of
                // this label.
                return LotteryInfo(lotteryBanners, lotteryProducts)
            }
        }
    }
}
