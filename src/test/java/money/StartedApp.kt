package money

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import api.repository.ApiRepository
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import app.di.providers.AppComponent
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.balance.AnalyticsProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper

/**
 * The app started as MainActivityStartTest starts it, against a stand-in backend, with the demo user
 * signed in (once the app is up, as a user signs in) the way the app keeps a session (the session manager's tokens, then its profile load).
 */
class StartedApp {
    val backend = StandInBackend()

    /**
     * Properties and init blocks run in declaration order, so the backend is running and the app
     * points at it before component is read below.
     */
    init {
        backend.start()
        backend.pointAppHere()
    }

    val component: AppComponent =
        (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
    /**
     * These getters call the provider on every access instead of keeping one instance.
     */
    val sessions: WalletSessionManager get() = component.walletSessionManagerProvider.get() as WalletSessionManager
    val cart: ProductCart get() = component.productCartProvider.get() as ProductCart
    /**
     * The !! throws if the backend has no user with the demo document.
     */
    val user: StandInBackend.User get() = backend.user(StandInBackend.DEMO_DOCUMENT)!!

    /**
     * The call is qualified with the package, so it reaches the top-level signIn rather than this
     * member.
     */
    fun signIn() = money.signIn(backend, sessions)

    /**
     * A first start of MainActivity; the device online (its active network reaches the internet) unless
     * [online] is false (Robolectric's network has no internet capability).
     */
    fun launch(online: Boolean = true): ActivityScenario<MainActivity> {
        // prepareFirstStart runs before the launch, so the activity starts as a first start.
        prepareFirstStart()
        if (online) {
            // Robolectric's active network does not report internet by default. This branch adds
            // NET_CAPABILITY_INTERNET to that network's capabilities before the activity starts.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** [launch], then a wait until the welcome offers its way in ("Acceder"). */
    fun launchToWelcome(compose: ComposeTestRule): ActivityScenario<MainActivity> = launch().also { scenario ->
        try {
            // waitUntil throws after 10000 ms if no "Acceder" node appears. The unmerged tree also
            // matches text inside merged nodes.
            compose.waitUntil(10000) { compose.onAllNodesWithText("Acceder", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            // The scenario is closed before rethrowing, so a failed wait does not leave the
            // activity running into the next test.
            scenario.close()
            throw e
        }
    }

    /** [launchToWelcome], then the welcome's way in ("Acceder") taken to the home ("Inicio" in its bar). */
    fun launchToHome(compose: ComposeTestRule): ActivityScenario<MainActivity> = launchToWelcome(compose).also { scenario ->
        try {
            // If several nodes show "Acceder", only the first one is clicked.
            compose.onAllNodesWithText("Acceder")[0].performClick()
            compose.waitUntil(10000) { compose.onAllNodesWithText("Inicio", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            scenario.close()
            throw e
        }
    }

    /** [launchToWelcome], then the demo user signed in. */
    fun launchSignedIn(compose: ComposeTestRule): ActivityScenario<MainActivity> = launchToWelcome(compose).also { scenario ->
        try {
            // signIn returns while the sign-in continues off the main thread. The catch only
            // covers errors thrown while it starts.
            signIn()
        } catch (e: Throwable) {
            scenario.close()
            throw e
        }
    }

    /**
     * From the welcome, "Acceder" to the home, which loads the games, then the Calvoro route (the
     * simple bet) and one combination picked in its editor: [numbers] five of 13-50 (drawn once on the
     * screen), [suns] two of 1-12 (their grid comes after the numbers'), and "Juega ahora".
     */
    fun playCalvoro(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, numbers: List<Int>, suns: List<Int>) {
        val games = component.apiRepositoryProvider.get() as ApiRepository
        // This step is skipped when the games are already loaded. Otherwise the test enters the
        // home, idles the main looper on each poll so that posted loading work runs, and waits
        // until "LT2" is present.
        if (games.games.none { it.url == "LT2" }) {
            compose.onNodeWithText("Acceder").performClick()
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); games.games.any { it.url == "LT2" } }
        }
        // The pattern route finds the controller, and the concrete route opens product index 0.
        navigate(scenario, "juegos_calvoro?productindex={productindex}") { it.navigate("juegos_calvoro?productindex=0") }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Combinación 1").fetchSemanticsNodes().isNotEmpty() }
        // The semantics action calls the node's click handler directly, without a touch gesture.
        compose.onNodeWithText("Combinación 1").performSemanticsAction(SemanticsActions.OnClick)
        // onNodeWithText fails unless exactly one node matches, which is why the numbers must
        // appear only once on screen.
        numbers.forEach { compose.onNodeWithText(it.toString()).performSemanticsAction(SemanticsActions.OnClick) }
        // A sun value can also appear in the numbers grid. The suns grid comes later, so onLast
        // picks the sun.
        suns.forEach { compose.onAllNodesWithText(it.toString()).onLast().performSemanticsAction(SemanticsActions.OnClick) }
        compose.onNodeWithText("Juega ahora").performSemanticsAction(SemanticsActions.OnClick)
    }

    fun stop() {
        backend.stop()
        // Clearing these properties stops a later test from reading this backend's addresses.
        System.clearProperty("juegosonce.api.url")
        System.clearProperty("juegosonce.config.url")
    }

    /** Runs [block] on the main thread with the root navigation controller (the one with [route]). */
    fun <T> navigate(scenario: ActivityScenario<MainActivity>, route: String, block: (NavController) -> T): T {
        // onActivity's lambda returns nothing, so the result is held here. runCatching keeps an
        // exception from the block until the test thread can rethrow it.
        var result: Result<T>? = null
        scenario.onActivity { activity -> result = runCatching { block(rootNavController(activity, route)) } }
        // Idling the main looper runs the work the block posted, such as a navigation, before the
        // result is returned.
        ShadowLooper.idleMainLooper()
        return result!!.getOrThrow()
    }

    /** The view model of class [type] that the current destination's entry holds, null before it is made. */
    fun <T> entryViewModel(scenario: ActivityScenario<MainActivity>, route: String, type: Class<T>): T? =
        navigate(scenario, route) { nav ->
            val store = nav.currentBackStackEntry!!.viewModelStore
            // This returns the first stored view model of the requested class, or null if none
            // exists. It throws if there is no current back-stack entry.
            store.keys().map { store.get(it) }.filterIsInstance(type).firstOrNull()
        }

    companion object {
        /**
         * The navigation host registers its controller's lifecycle observer with the activity: the
         * controller whose graph holds [route] is found through it.
         */
        fun rootNavController(activity: Activity, route: String): NavController =
            findRootNavController(activity, route) ?: error("No navigation controller with $route")

        /**
         * The root controller once its host has left its start (the permission step) for the first screen,
         * which depends on what earlier runs stored; the drawing then idle.
         */
        fun rootNavControllerPastStart(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, route: String): NavController {
            // Each poll looks for the controller again, because the host may not have created it
            // yet.
            var root: NavController? = null
            compose.waitUntil(10_000) {
                scenario.onActivity { activity -> root = findRootNavController(activity, route) }
                // The wait ends only when the controller exists and its route is neither null nor
                // "permission".
                root?.currentDestination?.route.let { it != null && it != "permission" }
            }
            // After the route settles, the test waits for the pending composition and drawing to
            // finish before returning.
            compose.waitForIdle()
            return root!!
        }

        /**
         * [rootNavController], or null while no controller with a graph holding [route] is up; [owner] is the
         * activity, or a destination whose content hosts a nested graph.
         */
        fun findRootNavController(owner: Any, route: String): NavController? {
            // The cast throws unless the owner is a LifecycleOwner backed by a LifecycleRegistry.
            val registry = (owner as androidx.lifecycle.LifecycleOwner).lifecycle as LifecycleRegistry
            // The private observerMap field is read by reflection. Its entries pair each observer
            // with its state, and only the keys are kept.
            val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
            @Suppress("UNCHECKED_CAST")
            val observers = (map as Iterable<Map.Entry<Any, Any>>).map { it.key }
            // Several observers can lead to the same controller, so distinct removes repeats.
            val controllers = observers.mapNotNull { find(it, 0) }.distinct()
            // A controller whose graph is not set yet holds no route.
            return controllers.firstOrNull {
                // The query is dropped from the route, so
                // "juegos_calvoro?productindex={productindex}" becomes "juegos_calvoro". Reading
                // graph before it is set throws, and runCatching turns that into false.
                runCatching { it.graph.findNode(route.substringBefore('?')) != null || hasRoute(it, route) }.getOrDefault(false)
            }
        }

        private fun hasRoute(controller: NavController, route: String): Boolean =
            controller.graph.any { it.route?.substringBefore('?') == route.substringBefore('?') }

        private fun find(value: Any?, depth: Int): NavController? {
            if (value is NavController) return value
            // The controller check comes before the depth limit, so a controller three field hops
            // below an observer is still found. java.* objects such as collections are not
            // searched.
            if (value == null || depth > 2 || value.javaClass.name.startsWith("java.")) return null
            var type: Class<*>? = value.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    // Static fields and primitive fields cannot hold a controller, so they are
                    // skipped.
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                    val inner = try {
                        field.isAccessible = true
                        field.get(value)
                    } catch (e: Exception) {
                        null
                    }
                    find(inner, depth + 1)?.let { return it }
                }
                // Walking up the superclasses also covers private fields declared in parent
                // classes.
                type = type.superclass
            }
            return null
        }
    }
}

/**
 * Signs the demo user in the way the app keeps a session (the session manager's tokens, then its profile
 * load), off the main thread, which keeps running while the test waits.
 */
fun signIn(backend: StandInBackend, sessions: WalletSessionManager) = offMainThread {
    val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
    // The session state carrying the tokens and the user's code is set before the profile load
    // begins.
    sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
    sessions.getInitialData(session.user.code)
}

/**
 * The repositories a view model takes, built by hand as the app's wiring builds them (one API client, the
 * app's store, connectivity, cart and session manager), against a stand-in backend, for the tests that
 * construct one view model without the activity. Analytics log nothing (the tracker is not under test).
 */
class WiredRepositories {
    val backend = StandInBackend()
    val api: ApiService = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    val context: Context = ApplicationProvider.getApplicationContext()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val source = CartApi(context, ConnectivityHelper(context))
    val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    val cart = ProductCart()
    val sessions = WalletSessionManager(api, source, cart, scope, Dispatchers.IO, connectivity)
    /**
     * A dynamic proxy answers every AnalyticsProvider call with null and does nothing else.
     */
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ -> null } as AnalyticsProvider

    /**
     * The call is qualified with the package so it does not resolve to this member.
     */
    fun signIn() = money.signIn(backend, sessions)

    fun stop() = backend.stop()
}
