package es.valrelor.juegosonce.mobile.features.cart

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.betting.LotteryFields
import app.betting.Series
import money.StartedApp
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21 from the start: the app launched, the demo user signed in, one bet in the app's cart, the cart
 * route opened through the app's navigation; its "continue" runs the user and wallet checks.
 */
@RunWith(RobolectricTestRunner::class)
class CartFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aCoveredCartGoesOnToTheCheckout() {
        app.cart.addProduct(Series("Cupon Diario", "ORD", "20261214", listOf("20261214"), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false))
        app.launchSignedIn(compose).use { scenario ->
            app.navigate(scenario, "checkout_resumen") { it.navigate("checkout_resumen") }
            compose.onNodeWithText("Cupon Diario").assertExists()
            compose.onNodeWithText("Carrito (1)").assertExists()
            compose.onNodeWithText("Continuar").performClick()
            // The demo user's 50 euros cover the 2 euros: the cart leaves for the checkout.
            compose.waitUntil(10_000) {
                app.navigate(scenario, "checkout_resumen") { it.currentDestination?.route } == "checkout_finalizar_compra"
            }
        }
    }
}
