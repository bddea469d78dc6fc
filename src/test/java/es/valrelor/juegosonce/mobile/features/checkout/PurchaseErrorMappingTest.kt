/*
 * Builds PurchaseResultViewModel through the app's ViewModelProviderModule, which starts a
 * purchase of the cart's active bet as soon as the model exists. bought() polls each new model
 * until the purchase leaves its reset state or opens a transfer. The test reuses one cart, and one
 * signed-in user whose transfer flags and balance are changed between purchases. Each change
 * steers the backend's refusal, and the resulting model's state and uiState are checked.
 */
package es.valrelor.juegosonce.mobile.features.checkout

import app.betting.LotteryFields
import app.betting.Series
import app.checkout.purchase.IdlePurchaseAction
import app.checkout.purchase.ResetPurchaseAction
import app.di.providers.ViewModelComponent
import app.di.providers.ViewModelProviderModule
import app.session.PurchaseActive
import es.valrelor.juegosonce.mobile.features.checkout.data.ActivePurchaseApiModel
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest
import es.valrelor.juegosonce.mobile.features.checkout.ui.PurchaseResultViewModel
import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import purchase.PurchaseStatus

/**
 * The purchase result's error mapping (PurchaseErrorHandler): a purchase refused because the account's
 * balance-limit or jackpot transfer is under review keeps the result screen and opens the transfer;
 * any other refusal ends the purchase not made. The purchase result model is built as the wiring builds
 * it (view-model provider 23) over the app's cart with one active bet, the demo user signed in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseErrorMappingTest {

    private val app = StartedApp()

    init {
        // Firebase's provider (the analytics tracker's), which Robolectric leaves to the test.
        prepareFirstStart()
    }

    @After
    fun stop() = app.stop()

    private fun bought(): PurchaseResultViewModel {
        // A new ViewModelComponent on each call gives a new model, so every call runs its own
        // purchase.
        val models = ViewModelProviderModule(app.component, ViewModelComponent(app.component))
        val model = models.purchaseResultViewModelProvider.get() as PurchaseResultViewModel
        val end = System.currentTimeMillis() + 10_000
        // The wait ends when a transfer opens or the result is no longer ResetPurchaseAction.
        // After 10 seconds the check throws.
        while (!model.state.openTransfer && model.state.purchaseStateResult is ResetPurchaseAction) {
            check(System.currentTimeMillis() < end) { "The purchase never ended" }
            // Idling the main looper runs the results posted to the main thread. The short sleep
            // gives background answers time to arrive.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return model
    }

    @Test
    fun transferReviewsKeepTheScreenAndOtherRefusalsEndIt() {
        // betAmount 2 matches the cart product's price of 2.0, the amount that a balance of 1.0
        // later fails to cover.
        val request = PurchaseRequest(
            ActivePurchaseApiModel(5, 2f, "D1", bets = listOf("1/2/3/4/5"), userId = "", betType = "S", sequence = 1,
                productAmount = 1, betAmount = 2, drawDate = "", quantityOfDraws = 1, productType = "SUP", quantityOfBets = 1),
        )
        // PurchaseActive carries the request, so the model has a prepared purchase to send.
        app.cart.addProduct(Series("Super", "SUP", "", emptyList(), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false, PurchaseActive(request)))
        // Sign-in comes after the product is added.
        app.signIn()

        app.user.balanceLimitTransfer = true
        val limit = bought()
        assertTrue(limit.state.openTransfer)
        // The status stays Loading while the transfer opens, so the screen shows no result.
        assertEquals(PurchaseStatus.Loading, limit.uiState.status)

        // Each flag is cleared before the next is set, so exactly one refusal cause is active per
        // purchase.
        app.user.balanceLimitTransfer = false
        app.user.jackpotTransfer = true
        val jackpot = bought()
        assertTrue(jackpot.state.openTransfer)

        // Not enough money: the purchase ends not made, no transfer opened.
        app.user.jackpotTransfer = false
        app.user.balance = 1.0
        val refused = bought()
        assertFalse(refused.state.openTransfer)
        assertTrue(refused.state.purchaseStateResult is IdlePurchaseAction)
        assertTrue(refused.uiState.status is PurchaseStatus.Error)
        // The balance is still 1.0, so the refused purchase charged nothing.
        assertEquals(1.0, app.user.balance, 0.001)
    }
}
