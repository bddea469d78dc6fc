package es.valrelor.juegosonce.mobile.features.home.ui

import api.repository.ApiRepository
import app.betting.LotteryFields
import app.betting.Series
import app.data.ConsentDependencies
import app.data.ConsentRepository
import app.flow.StorageKeys
import app.network2.ContextHolder
import app.purchase.SessionTracker
import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread
import kotlinx.coroutines.flow.first
import money.WiredRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.repository.SessionApiRepository

/** The home view model as the wiring builds it (view model 9), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val wired = WiredRepositories()
    private val backend = wired.backend
    private val api = wired.api
    private val source = wired.source
    private val connectivity = wired.connectivity
    private val cart = wired.cart
    private val session = wired.sessions

    /**
     * The backend is pointed at in init, so this applies before the test body builds anything.
     */
    init {
        backend.pointAppHere()
    }

    @After
    fun stop() = wired.stop()

    /**
     * Takes the first emission of the cart-state store and reads latestVersion from it. The result
     * is null when nothing is stored.
     */
    private fun storedVersion(): String? =
        offMainThread { source.cartState().data.first()[StorageKeys.latestVersion] }

    @Test
    fun itsFirstLoadsCountTheReservedProductsAndLeaveTheSeenVersion() {
        val bet = Series("Cupón", "ORD", "2026-12-14", listOf("2026-12-14"), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false)
        // The same product is added twice, so the reserved cart holds two.
        cart.addProduct(bet)
        cart.addProduct(bet)
        // A removal that finds nothing still lowers the count: it no longer matches the cart.
        cart.removeProduct(Series("Other", "DOM", "2026-12-14", emptyList(), 1.5, LotteryFields(emptyList(), "D2"), false))
        // Two adds and one unmatched removal leave the count at 1, which the reload must bring
        // back to 2.
        assertEquals(1, cart.count.value)
        // The config the backend serves now reports "9.0.0" as the required version.
        backend.requireVersion("9.0.0", "Update")

        // The instance is not kept: no method is called on it, and only the effects of
        // constructing it are observed.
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
            wired.analytics,
            connectivity,
            SessionTracker(session, source),
        )

        // The reserved carts are loaded again: the count is the cart's two products.
        assertTrue(idleUntil(5_000) { cart.count.value == 2 })
        // The version the config asks for is read, but not taken for the version whose
        // onboarding was seen (LATEST_VERSION).
        // Read off the main thread, which the wait keeps running (the config's fetch may need it).
        assertEquals("9.0.0", offMainThread { ConsentRepository(source).loadAppVersion() })
        // Compared with != so that an absent stored version passes too.
        assertTrue(storedVersion() != "9.0.0")
    }
}
