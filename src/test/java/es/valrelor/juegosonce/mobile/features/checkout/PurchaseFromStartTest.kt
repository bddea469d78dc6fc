package es.valrelor.juegosonce.mobile.features.checkout

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import app.checkout.purchase.ElectronicReferenceState
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import purchase.PurchaseStatus
import app.betting.LotteryFields
import app.betting.Series
import app.session.PurchaseActive
import es.valrelor.juegosonce.mobile.features.checkout.data.ActivePurchaseApiModel
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J22 from the start: the app launched, the demo user signed in, one active bet in the app's cart,
 * the purchase-result route opened through the app's navigation: the bet is bought from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theCartsBetIsBoughtFromTheWallet() {
        val request = PurchaseRequest(
            ActivePurchaseApiModel(5, 2f, "D1", bets = listOf("1/2/3/4/5"), userId = "", betType = "S", sequence = 1,
                productAmount = 1, betAmount = 2, drawDate = "", quantityOfDraws = 1, productType = "SUP", quantityOfBets = 1),
        )
        app.cart.addProduct(Series("Super", "SUP", "", emptyList(), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false, PurchaseActive(request)))
        app.launchSignedIn(compose).use { scenario ->
            app.navigate(scenario, "checkout_compra_realizada") { it.navigate("checkout_compra_realizada") }
            var made: PurchaseResultViewModel? = null
            compose.waitUntil(10_000) {
                made = app.entryViewModel(scenario, "checkout_compra_realizada", PurchaseResultViewModel::class.java)
                made != null
            }
            val model = made!!
            // Sent, then made once the electronic reference came (after the session's reload). The result is
            // written on the main thread from a background answer: the paused main looper runs it when idled.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); model.state.purchaseStateResult is ElectronicReferenceState }
            assertEquals(PurchaseStatus.Success, model.uiState.status)
            assertEquals(48.0, app.user.balance, 0.001)
            assertTrue(app.backend.tickets.containsKey((model.state.purchaseStateResult as ElectronicReferenceState).electronicReferenceDate))
            compose.onNodeWithContentDescription("Ir al inicio").assertExists()
        }
    }
}
