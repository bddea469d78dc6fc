package app.ui.compose

import s6.*
import app.passive.ui.PassiveScreenActions
import params.AnalyticsParams
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.util.ResultCallback
import app.betting.CartItem
import app.dispatch.EventDispatcher
import feed.FeedRepository
import common.PrizeTask
/* Left out of the build (consent SDK internals: the settings manager of case 20):
import app.consent.settings.ConsentSettingsManager
*/
import app.dispatch.CoroutineTask
import coupon.Coupon
/* Left out of the build with case 9 (kotlin-reflect internals), the only case naming these:
import dk.p1_2
import dk.y1_2
*/
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import f2.k1_2
import f2.l1_2
import formatters.NumberFormatters
import app.lottery.model.GameInfo
import app.lottery.model.GameNavModel
import handlers.GameNavigator
import home.screen.HomeScreenActionsLambda as PermissionAction
import app.navigation.HomeUiState
import java.security.cert.X509Certificate
import jobs.ScreenTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavUtils
import passive.PassiveFormatters
import app.passive.tasks.PassiveUiState
import passive.game.content.DelayedFocusCoroutine
import passivecontent.FocusTask
import passive.game.content.PassiveGameContentScreenConfig
import passive.game.content.PassiveGameContentScreenLayoutParams
import prizes.PrizeState
import purchase.Idle
import app.checkout.purchase.PurchaseUiState
import app.checkout.purchase.ElectronicReferenceState
import app.dispatch4.c2_2
import app.dispatch4.j1_2
import app.dispatch4.a
import w2.b
import feedmodel.RascaModel
import androidx.compose.ui.unit.Dp as VelnolioUiStateHolder
import app.balance.AnalyticsProvider
import state.RascasState
import recharge.RechargeTask
import app.coroutines.RechargeUiState
import lottery.model.ResultModel
import lottery.results.OnClickPlayNow
import lottery.results.ResultItem
import app.navigation2.NavigateToDestination as NavOptionsBlock
import app.navigation2.PersonalAreaActions as RouteAction
import state.Session
import state.SessionTask
import steps.Step
import analytics.AnalyticsTracker
import app.util3.CompatUtils
import utils.LinkUtils
import f2.h
import f2.j
import f2.t

/**
 * Shared callback for many screens; [kind] selects the action that runs
 * with the captured [first], [second] and [third] values.
 */
class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : () -> Any {

    /**
     * The cart item is stored first, so branch 13 reads it from first and the two callbacks from
     * second and third.
     */
    constructor(item: CartItem, onItemClick: EventDispatcher, onNavigateToDetail: (Any) -> Unit) :
        this(item, 13, onItemClick, onNavigateToDetail)

    /**
     * Stores scope first and session second, matching the casts in branch 12.
     */
    constructor(session: Session, scope: CoroutineScope, action: () -> Unit) :
        this(scope, 12, session, action)

    constructor(state: PurchaseUiState, onIdle: () -> Unit, onError: () -> Unit) :
        this(state, 14, onIdle, onError)

    /**
     * Generic form for the coroutine branches: the scope always goes into first, and the caller
     * picks kind.
     */
    constructor(second: Any?, scope: CoroutineScope, third: Any?, kind: Int) :
        this(scope, kind, second, third)

    /* Left out of the build (consent SDK internals: case 20's constructor, over the SDK's settings manager):
    /**
     * The nullable user identifier goes into first; branch 20 skips assigning it when null but
     * still runs the action.
     */
    constructor(userIdentifier: String?, settingsManager: ConsentSettingsManager, action: () -> Unit) :
        this(userIdentifier, 20, settingsManager, action)
    */

    constructor(rasca: RascaModel, onTap: () -> Unit, onNavigate: (String) -> Unit) :
        this(rasca, 2, onTap, onNavigate)

    /**
     * Every branch casts the captured values to the types it expects, so a kind paired with values
     * of other types throws ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Most branches return Unit; 9, 15, 21 and 26 return a computed value, so callers of those
        // kinds must use the result.
        return when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second
                val game = third as k1_2
                scope.launch(block = CoroutineTask(viewModel, game, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            1 -> {
                // The selection is cleared with -1 and the tooltip dismissed before the coroutine
                // starts.
                val state = second as TooltipLogic
                state.onSelect(-1)
                state.onDismiss()
                val scope1 = first as CoroutineScope
                val feedRepository = third as FeedRepository
                scope1.launch(block = TooltipTask(feedRepository, null, 0))
                Unit
            }
            2 -> {
                val rasca = first as RascaModel
                val onTap = second as () -> Unit
                val onNavigate = third as (String) -> Unit
                // The velnolio deep link is handled in place via onTap; any other url is passed on
                // to onNavigate.
                if (rasca.url == "exampleapp://velnolio") {
                    onTap()
                } else {
                    onNavigate(rasca.url)
                }
                Unit
            }
            3 -> {
                val state = first as l1_2
                val context = third as Context
                val vm = second as NavigationViewModel
                val sessionManager = vm.sessionRepository
                val nowMillis = System.currentTimeMillis()
                // A zero timestamp means no recorded time, so neither check runs.
                if (state.h() != 0L) {
                    // Over 30 minutes (1,800,000 ms) takes the first path, between 4 and 30
                    // minutes triggers a refresh, and 4 minutes or less does nothing. For example,
                    // 10 minutes elapsed (600,000 ms) refreshes.
                    if (nowMillis - state.h() > 30 * 60000) {
                        // Passes whether a non-empty user token is present.
                        ContextAction(context, 1).invoke(sessionManager.userToken().length > 0)
                    } else if (nowMillis - state.h() > 4 * 60000) {
                        sessionManager.refresh(ContextCallback(context, 4), ResultCallback(vm, 11))
                    }
                }
                Unit
            }
            4 -> {
                val uiState = first as RascasState
                // Only the first featured item is used; with no featured items nothing is tracked
                // and onEvent is not called.
                val item = uiState.featured?.items?.firstOrNull()
                if (item != null) {
                    val url = item.url
                    val params = arrayOfNulls<Pair<String, Any?>>(2)
                    val events = second as VelnolioViewModel
                    val onEvent = third as (String) -> Unit
                    val analytics = events.analytics as AnalyticsTracker
                    params[0] = AnalyticsParams.param(analytics, "screen", "velnolio")
                    params[1] = Pair("action", "clic_destacado")
                    // The null-typed array is cast after both slots are filled, so no null pair
                    // reaches the map.
                    analytics.track("velnolio", mapOf(*params as Array<out Pair<String, Any?>>), true)
                    onEvent(url)
                }
                Unit
            }
            5 -> {
                val uiState = first as MutableState<VelnolioUiStateHolder>
                val events = second as VelnolioViewModel
                val onEvent = third as (Any) -> Unit
                val params = arrayOfNulls<Pair<String, Any?>>(2)
                // The state is reset before the event is tracked and the callback runs.
                uiState.value = VelnolioUiStateHolder(0f)
                val analytics = events.analytics as AnalyticsTracker
                params[0] = AnalyticsParams.param(analytics, "screen", "velnolio")
                params[1] = Pair("action", "descubre_mas_velnolio")
                analytics.track("velnolio", mapOf(*params as Array<out Pair<String, Any?>>), true)
                onEvent(ResultCallback(events, 12))
                Unit
            }
            6 -> {
                val scope = first as CoroutineScope
                val prizeState = second as PrizeState
                val session = third as Session
                scope.launch(block = PrizeTask(prizeState, session, null, 16))
                Unit
            }
            /* Left out of the build (Compose foundation internals): case 7 starts CoroutineTask 12, foundation's settle-after-join step (a job joined, then a scroll settled; app/scroll/ScrollNames.kt).
            7 -> {
                val scope = first as CoroutineScope
                val context2 = second as EventDispatcher
                val startMarqueeMovement = third as kotlin.jvm.internal.u_2
                scope.launch(block = CoroutineTask(context2, startMarqueeMovement, null, 12) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            */
            8 -> {
                val navController = first as NavHostController
                val homeUiState = second as HomeUiState
                val backStackEntry = third as s6.l_2
                // On first init the route is onboarding; otherwise the main route is used with its
                // placeholder arguments left unfilled.
                navController.navigate(
                    if (homeUiState.isFirstInit) {
                        "onboarding"
                    } else {
                        "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}"
                    },
                    NavOptionsBlock(backStackEntry, 3)
                )
                Unit
            }
            /* Left out of the build (kotlin-reflect internals): case 9 looks up a class's generic supertype by Java reflection.
            9 -> {
                val owner = second as dk.w_2
                val kClass = third as dk.z_2
                val classifier = (first as zl.v_2).t0().a()
                // Only class classifiers are accepted, and anything else throws.
                if (classifier !is jk.e_2) {
                    throw p1_2("Supertype not a class: $classifier")
                }
                val jSuperClass = y1_2.j(classifier)
                    ?: throw p1_2("Unsupported superclass of $owner: $classifier")
                val jClass = kClass.b
                // A direct superclass match returns the generic superclass; otherwise the type is
                // looked up among the interfaces by index, and a miss throws.
                if (jClass.superclass == jSuperClass) jClass.genericSuperclass
                else {
                    val index = jClass.interfaces.indexOf(jSuperClass)
                    if (index < 0) throw p1_2("No superclass of $owner in Java reflection for $classifier")
                    jClass.genericInterfaces[index]
                }
            }
            */
            10 -> {
                val scope = first as CoroutineScope
                val games = second as List<*>
                val journey = third as k1_2
                scope.launch(block = CoroutineTask(games, journey, null, 15) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            11 -> {
                val state = first as RechargeUiState
                val viewModel = second as RechargeWebViewModel
                val navController = third as NavHostController
                // Back closes the dialog first when it is shown, and only pops the back stack once
                // the dialog is hidden.
                if (state.isDialogVisible) {
                    viewModel.uiState.value = viewModel.getUiState().copy(isDialogVisible = false)
                } else navController.popBackStack()
                Unit
            }
            12 -> {
                val scope = first as CoroutineScope
                val session = second as Session
                val showSnackbarMessage = third as () -> Unit
                scope.launch(block = RechargeTask(session, showSnackbarMessage, null))
                Unit
            }
            13 -> {
                val item = first as CartItem
                val onItemClick = second as EventDispatcher
                val onNavigateToDetail = third as (Any) -> Unit
                var game = item.games
                // The numbers are joined with no separator, so 1, 2, 3 gives "123".
                val numbers = game.numbers.joinToString("", transform = NumberFormatters.toText)
                // The click is reported for every game, but only DOM, VIE and ORD navigate to a
                // detail view.
                onItemClick.invoke(item)
                when (item.game) {
                    "DOM" -> onNavigateToDetail(Coupon(numbers, item.game, game.par, -1, true))
                    "VIE" -> onNavigateToDetail(Coupon(numbers, item.game, game.par, -1, true))
                    "ORD" -> onNavigateToDetail(Coupon(numbers, item.game, game.par, -1, true))
                }
                Unit
            }
            14 -> {
                val state = first as PurchaseUiState
                val onIdle = second as () -> Unit
                val showSnackbarMessage = third as () -> Unit
                // Idle runs the first callback, Success does nothing, and every other state shows
                // the snackbar.
                when (state.purchaseStateResult) {
                    Idle -> onIdle()
                    is ElectronicReferenceState -> Unit
                    else -> showSnackbarMessage()
                }
                Unit
            }
            /* Left out of the build (consent SDK internals): case 15 requests the consent SDK's available languages.
            15 -> {
                val param = first as ad.a_2
                val session2 = param.e as cd.a_2
                val settingsId = second as String
                val buildSecureEditor = third as String
                val methodName = param.a()
                // The url has the form base + "/settings/{settingsId}/{second
                // value}/languages.json".
                val url = session2.b.a() + "/settings/" + settingsId + "/" + buildSecureEditor + "/languages.json"
                val response = session2.a.b(url, methodName)
                // A 403 response becomes an exception; any other response, including other errors,
                // is returned as is.
                if (response.c == 403) {
                    throw p9.f_2(
                        "Unable to find available languages, please make sure your settingsID and version are correct.",
                        null
                    )
                }
                response
            }
            */
            16 -> {
                val keyboard = first as c2_2?
                val onNext = second as () -> Unit
                val step = third as MutableState<Step>
                (keyboard as j1_2?)?.a()
                // The callback runs before the step moves to TWO.
                onNext()
                step.value = Step.TWO
                Unit
            }
            17 -> {
                val viewModel = second as PassiveViewModel
                val session = viewModel.sessionRepository
                val isLogged = if (session.user != null) true else false
                val uiState = viewModel.getUiState()
                val profile = session.user
                // A missing profile counts as inactive, so no extra banner is shown.
                val isActive = if (profile != null) (if (profile.isActive) 1 else 0) else 0
                val email = profile?.email ?: ""
                val selection = viewModel.getUiState().selection
                // The shared selection is changed in place and then put into a copy of the state.
                selection.isLoggedIn = isLogged
                viewModel.setUiState(uiState.copy(selection = selection, isSelected = isLogged, userEmail = email, hasExtraBanner = isActive != 0))
                viewModel.dismissDialog(viewModel.getUiState().selection.numbers.joinToString("", transform = PassiveFormatters.toText))
                // Status PO or PR takes precedence over auto-exclusion when choosing the error
                // state.
                val errorState = if (viewModel.getUiState().status.equals("PO") || viewModel.getUiState().status.equals("PR")) {
                    PassiveUiState.ERROR_RGIAJ
                } else if (viewModel.getUiState().isAutoExcluded) PassiveUiState.ERROR_AUTO_EXCLUDE else PassiveUiState.EMPTY
                viewModel.setUiState(viewModel.getUiState().copy(purchaseStateResult = errorState))
                val scope = first as CoroutineScope
                val fetchNext = third as Session
                scope.launch(block = SessionTask(fetchNext, null, 21))
                Unit
            }
            18 -> {
                val state = first as PassiveGameContentScreenLayoutParams
                val obj2 = second as PassiveGameContentScreenConfig
                val callback2 = third as PassiveScreenActions
                state.scope.launch(block = ScreenTask(state, obj2, callback2, null, 5))
                Unit
            }
            19 -> {
                val config = first as PassiveGameContentScreenConfig
                val context = second as Context
                val layoutParams = third as PassiveGameContentScreenLayoutParams
                val isExpanded = config.isDatePickerExpanded
                // The announcement and focus only run when this toggle expands the picker.
                isExpanded.value = !isExpanded.value
                if (!isExpanded.value) {
                    Unit
                } else {
                    CompatUtils.announce(context, "Selector de fecha expandido. Selecciona una fecha")
                    layoutParams.scope.launch(block = FocusTask(layoutParams, null, 4))
                }
                Unit
            }
            /* Left out of the build (consent SDK internals): case 20 sets the consent settings manager's user id before running the action.
            20 -> {
                val userIdentifier = first as String?
                val settingsManager = second as ConsentSettingsManager
                val method = third as () -> Unit
                if (userIdentifier != null) {
                    settingsManager.userId = userIdentifier
                }
                method()
                Unit
            }
            */
            /* Left out of the build (OkHttp internals): case 21 cleans a certificate chain for the certificate pinner.
            21 -> {
                val chain = second as List<*>
                val instance = first as nn.g_2
                val method = instance.b
                // With no filter set, the chain is returned unfiltered; each element must be an
                // X509Certificate or the cast throws.
                val filtered = if (method != null) {
                    method.n(third as String, chain)
                } else {
                    chain
                }
                (filtered as Iterable<*>).map { it as X509Certificate }
            }
            */
            22 -> {
                val permissionHandler = first as (Boolean) -> Unit
                val navController = second as NavHostController
                val setPermissionState = third as PermissionAction
                // The order is: report permission granted, navigate up, then update the permission
                // state.
                permissionHandler.invoke(true)
                NavUtils.navigateUp(navController)
                setPermissionState.invoke()
                Unit
            }
            23 -> {
                val permissionHandler = first as (Boolean) -> Unit
                val navController = second as NavHostController
                val setPermissionState = third as RouteAction
                permissionHandler.invoke(true)
                NavUtils.navigateUp(navController)
                setPermissionState.invoke()
                Unit
            }
            24 -> {
                val navigator = first as GameNavigator
                val game = second as GameInfo
                val gameName = third as String
                navigator.invoke(GameNavModel(game, gameName = gameName))
                Unit
            }
            25 -> {
                val onSelect = first as Function1<Any, Unit>
                val result = second as ResultItem
                val groups = third as List<*>
                onSelect.invoke(ResultModel(result, groups))
                Unit
            }
            26 -> {
                val onChange = first as Function1<Int, Unit>
                val current = second as State<Number>
                val focusRequester = third as w2.q_2
                // The value flips between 0 and 1: 0 becomes 1, and any non-zero value becomes 0.
                onChange.invoke(if (current.value.toInt() == 0) 1 else 0)
                w2.q_2.b(focusRequester)
                // Returns true rather than Unit.
                true
            }
            27 -> {
                val results = third as ArrayList<*>
                val openWeb = second as Function2<Int, String, Unit>
                val cmsItem = first as ResultItem
                // Without an extra banner the item's own url is used; otherwise the first list
                // entry is used only if it has a banner too. An empty list throws.
                if (!cmsItem.hasExtraBanner()) {
                    openWeb(R.string.tabbar_results, cmsItem.buildDrawUrl(""))
                } else {
                    val bannerItem = results.first() as ResultItem
                    if (bannerItem.hasExtraBanner()) openWeb(
                        R.string.tabbar_results,
                        (results.first() as ResultItem).buildDrawUrl("")
                    )
                    else Unit
                }
                Unit
            }
            28 -> {
                val cmsItem = second as ResultItem
                val dispatch = first as Function1<Any, Unit>
                dispatch(OnClickPlayNow(cmsItem.getTitle(), cmsItem.isNonStandard()))
                val link = cmsItem.link.value
                val context2 = third as Context
                val opener = ContextAction(context2, 8)
                val patterns = LinkUtils.patterns
                // The click is dispatched before the link check, so it is reported even when a
                // null or empty link opens nothing.
                if (link != null && link.length > 0) {
                    opener.invoke(link)
                }
                Unit
            }
            else -> {
                /* Left out of the build (Compose ui internals): the default case is ViewCompositionStrategy's disposer, removing the view's attach listener and its pooling container listener; with it left out the default case does nothing.
                val view: View = first as r3.a_2
                val appContext = second as androidx.appcompat.view.menu.f_2
                val provider = third as q5.g_2
                // The listener is detached and the provider removed from the view's set.
                view.removeOnAttachStateChangeListener(appContext)
                pf.h_2.t(view).a.remove(provider)
                Unit
                */
            }
        }
    }
}
