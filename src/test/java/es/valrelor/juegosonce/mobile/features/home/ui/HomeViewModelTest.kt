package es.valrelor.juegosonce.mobile.features.home.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.repository.ApiRepository
import app.balance.AnalyticsProvider
import app.betting.LotteryFields
import app.betting.Series
import app.connectivity.ConnectivityRepo
import app.data.ConsentDependencies
import app.data.ConsentRepository
import app.errors.ApiService
import app.flow.CartApi
import app.flow.StorageKeys
import app.network2.ContextHolder
import app.purchase.SessionTracker
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.repository.SessionApiRepository

/** The home view model as the wiring builds it (view model 9), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val cart = ProductCart()
    private val session = WalletSessionManager(api, source, cart, scope, Dispatchers.IO, connectivity)

    init {
        backend.pointAppHere()
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun storedVersion(): String? =
        runBlocking { source.cartState().data.first()[StorageKeys.latestVersion] }

    @Test
    fun itsFirstLoadsCountTheReservedProductsAndLeaveTheSeenVersion() {
        val bet = Series("Cupón", "ORD", "2026-12-14", listOf("2026-12-14"), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false)
        cart.addProduct(bet)
        cart.addProduct(bet)
        // A removal that finds nothing still lowers the count: it no longer matches the cart.
        cart.removeProduct(Series("Other", "DOM", "2026-12-14", emptyList(), 1.5, LotteryFields(emptyList(), "D2"), false))
        assertEquals(1, cart.count.value)
        backend.requireVersion("9.0.0", "Update")

        HomeViewModel(
            cart,
            session,
            ConsentRepository(source),
            ContextHolder(api),
            ApiRepository(api, connectivity),
            SessionApiRepository(api, connectivity, session),
            ConsentDependencies(api, connectivity, session),
            source,
            // The tracker (Firebase) is not in the build yet; these paths log nothing.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ -> null } as AnalyticsProvider,
            connectivity,
            SessionTracker(session, source),
        )

        // The reserved carts are loaded again: the count is the cart's two products.
        assertTrue(waitFor { cart.count.value == 2 })
        // The version the config asks for is read, but not taken for the version whose
        // onboarding was seen (LATEST_VERSION).
        // Read off the main thread, which the wait keeps running (the config's fetch may need it).
        val version = CoroutineScope(Dispatchers.IO).async { ConsentRepository(source).loadAppVersion() }
        assertTrue(waitFor { version.isCompleted })
        assertEquals("9.0.0", runBlocking { version.await() })
        assertTrue(storedVersion() != "9.0.0")
    }
}
