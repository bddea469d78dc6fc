package es.valrelor.juegosonce.mobile.features.checkout

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.navigation.ProductRouteDefinition
import app.checkout.purchase.ElectronicReferenceState
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import purchase.PurchaseStatus
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J22 from the start: the app launched, the demo user signed in, two Calvoro bets played through the
 * game's screen into the cart, then the cart's and the checkout's "continue": both are bought from the
 * wallet and the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun twoPlayedBetsAreBoughtFromTheWallet() {
        // Two bets of 2 euros each take 23 down to 19.
        app.user.balance = 23.0
        app.launchSignedIn(compose).use { scenario ->
            fun route() = app.navigate(scenario, "checkout_resumen") { it.currentDestination?.route }
            app.playCalvoro(compose, scenario, listOf(14, 22, 31, 38, 46), listOf(3, 10))
            compose.waitUntil(10_000) { shown("Carrito (1)") }
            app.playCalvoro(compose, scenario, listOf(17, 25, 29, 41, 50), listOf(6, 12))
            compose.waitUntil(10_000) { shown("Carrito (2)") }
            compose.onNodeWithText("Continuar").performClick()
            // The checkout still shows "23.00 €" because nothing has been charged before its
            // "Continuar".
            compose.waitUntil(10_000) { route() == "checkout_finalizar_compra" && shown("23.00 €") }
            compose.onNodeWithText("Continuar").performClick()
            var made: PurchaseResultViewModel? = null
            // The entry's model is looked up on every poll, because the result route exists only
            // after the checkout's "Continuar".
            compose.waitUntil(10_000) {
                made = app.entryViewModel(scenario, "checkout_compra_realizada", PurchaseResultViewModel::class.java)
                made != null
            }
            val model = made!!
            // Bought, then made once the electronic reference came (after the session's reload). The result is
            // written on the main thread from a background answer: the paused main looper runs it when idled.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); model.state.purchaseStateResult is ElectronicReferenceState }
            assertEquals(PurchaseStatus.Success, model.uiState.status)
            // Two bets of 2 euros each came off the 23, each a ticket of its numbers on the server.
            assertEquals(19.0, app.user.balance, 0.001)
            // Each expected string is a played bet laid end to end: 14 22 31 38 46 then 03 10,
            // with the second list in two digits. The comparison is of lists, so the tickets must
            // come in the order the bets were played.
            assertEquals(
                listOf(listOf("14223138460310"), listOf("17252941500612")),
                app.backend.tickets.values.filter { it.productType == "LT2" }.map { it.bets },
            )
            // The result screen is recognised by its home button's content description.
            compose.onNodeWithContentDescription("Ir al inicio").assertExists()
        }
    }

    @Test
    fun aBookedCouponIsBoughtByItsBooking() {
        // 10 minus the 3.0 total shown below leaves the 7.0 checked at the end.
        app.user.balance = 10.0
        app.launchSignedIn(compose).use { scenario ->
            val coupon = ProductRouteDefinition("cuponazo")
            // "VIE", passed to the product route here, is the product type the tickets are
            // filtered by at the end.
            app.navigate(scenario, coupon.route as String) { it.navigate(coupon.buildProductRoute("VIE", "5", null, 0, false)) }
            compose.waitUntil(10_000) { shown("Total 3.0 €") }
            // The dice fills the number's slots; continuing books it and the cart opens with it.
            compose.onNodeWithText("Combinación aleatoria").performSemanticsAction(SemanticsActions.OnClick)
            // The wait ends once no node shows "-". These texts come before the dice fills the
            // slots.
            compose.waitUntil(10_000) { !shown("-") }
            compose.onNodeWithText("Continuar").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(10_000) { shown("Carrito (1)") }
            // single() fails unless exactly one booking was made, and that booking's number is the
            // one expected on the ticket.
            val booking = app.backend.bookings.values.single()
            compose.onNodeWithText("Continuar").performClick()
            compose.waitUntil(10_000) {
                app.navigate(scenario, "checkout_resumen") { it.currentDestination?.route } == "checkout_finalizar_compra" && shown("10.00 €")
            }
            compose.onNodeWithText("Continuar").performClick()
            var made: PurchaseResultViewModel? = null
            compose.waitUntil(10_000) {
                made = app.entryViewModel(scenario, "checkout_compra_realizada", PurchaseResultViewModel::class.java)
                made != null
            }
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); made!!.state.purchaseStateResult is ElectronicReferenceState }
            // Bought by the booking's locator: its price off the 10 euros, its number a ticket on the server.
            assertEquals(7.0, app.user.balance, 0.001)
            // distinct collapses the booking's tickets to their numbers, so this passes only if
            // every "VIE" ticket's first bet is the booking's number.
            assertEquals(listOf(booking.number), app.backend.tickets.values.filter { it.productType == "VIE" }.map { it.bets.first() }.distinct())
        }
    }
}
