package money

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import app.di.providers.AppComponent
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import kotlinx.coroutines.runBlocking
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

    init {
        backend.start()
        backend.pointAppHere()
    }

    val component: AppComponent =
        (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
    val sessions: WalletSessionManager get() = component.walletSessionManagerProvider.get() as WalletSessionManager
    val cart: ProductCart get() = component.productCartProvider.get() as ProductCart
    val user: StandInBackend.User get() = backend.user(StandInBackend.DEMO_DOCUMENT)!!

    fun signIn() = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        sessions.getInitialData(session.user.code)
    }

    fun launch(): ActivityScenario<MainActivity> {
        prepareFirstStart()
        // The device is online: its active network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        return ActivityScenario.launch(MainActivity::class.java)
    }

    fun stop() {
        backend.stop()
        System.clearProperty("juegosonce.api.url")
        System.clearProperty("juegosonce.config.url")
    }

    /** Runs [block] on the main thread with the root navigation controller (the one with [route]). */
    fun <T> navigate(scenario: ActivityScenario<MainActivity>, route: String, block: (NavController) -> T): T {
        var result: Result<T>? = null
        scenario.onActivity { activity -> result = runCatching { block(rootNavController(activity, route)) } }
        ShadowLooper.idleMainLooper()
        return result!!.getOrThrow()
    }

    /** The view model of class [type] that the current destination's entry holds, null before it is made. */
    fun <T> entryViewModel(scenario: ActivityScenario<MainActivity>, route: String, type: Class<T>): T? =
        navigate(scenario, route) { nav ->
            val store = nav.currentBackStackEntry!!.viewModelStore
            store.keys().map { store.get(it) }.filterIsInstance(type).firstOrNull()
        }

    companion object {
        /**
         * The navigation host registers its controller's lifecycle observer with the activity: the
         * controller whose graph holds [route] is found through it.
         */
        fun rootNavController(activity: Activity, route: String): NavController {
            val registry = (activity as androidx.lifecycle.LifecycleOwner).lifecycle as LifecycleRegistry
            val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
            @Suppress("UNCHECKED_CAST")
            val observers = (map as Iterable<Map.Entry<Any, Any>>).map { it.key }
            val controllers = observers.mapNotNull { find(it, 0) }.distinct()
            return controllers.firstOrNull { it.graph.findNode(route.substringBefore('?')) != null || hasRoute(it, route) }
                ?: error("No navigation controller with $route among ${controllers.size}")
        }

        private fun hasRoute(controller: NavController, route: String): Boolean =
            controller.graph.any { it.route?.substringBefore('?') == route.substringBefore('?') }

        private fun find(value: Any?, depth: Int): NavController? {
            if (value is NavController) return value
            if (value == null || depth > 2 || value.javaClass.name.startsWith("java.")) return null
            var type: Class<*>? = value.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                    val inner = try {
                        field.isAccessible = true
                        field.get(value)
                    } catch (e: Exception) {
                        null
                    }
                    find(inner, depth + 1)?.let { return it }
                }
                type = type.superclass
            }
            return null
        }
    }
}
