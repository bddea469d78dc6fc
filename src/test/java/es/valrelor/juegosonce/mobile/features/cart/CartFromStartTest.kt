/*
 * Launches MainActivity through StartedApp and drives the cart screen with the Compose test rule.
 * Backend data and the cart's contents are set before launch, so the signed-in app starts with
 * them. app.navigate both moves to a route and reads the current one: its block gets the
 * navigation host, and its result is what the tests compare. Outcomes are checked by the route
 * reached, the texts on screen and the checkout's view-model state. StartedApp is stopped after
 * each test.
 */
package es.valrelor.juegosonce.mobile.features.cart

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.betting.LotteryFields
import app.betting.Series
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * The check is true when at least one node shows exactly this text, and it does not fail when
     * there are none, so it can be polled inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The block only reads, so this returns the current route, or null when there is no
     * destination.
     */
    private fun route(scenario: ActivityScenario<MainActivity>) = app.navigate(scenario, "checkout_resumen") { it.currentDestination?.route }

    @Test
    fun aCoveredCartGoesOnToTheCheckout() {
        // The user's own balance and what was spent this week: the checkout shows both.
        app.user.balance = 37.5
        // The movement is stamped now, so it falls in the current week. Its -12.25 is shown as the
        // week's spending of "12.25 €".
        app.backend.movements.add(StandInBackend.Movement(app.user, -12.25, System.currentTimeMillis(), "M1"))
        // The cart's only product costs 2.0, the amount the "continue" check weighs against the
        // 37.5 balance.
        app.cart.addProduct(Series("Cupon Diario", "ORD", "20261214", listOf("20261214"), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false))
        // use closes the scenario when the block ends, even if an assertion fails.
        app.launchSignedIn(compose).use { scenario ->
            app.navigate(scenario, "checkout_resumen") { it.navigate("checkout_resumen") }
            compose.onNodeWithText("Cupon Diario").assertExists()
            compose.onNodeWithText("Carrito (1)").assertExists()
            compose.onNodeWithText("Continuar").performClick()
            // The balance covers the 2 euros: the cart leaves for the checkout, which shows its product,
            // the balance and the week's spending.
            compose.waitUntil(10_000) { route(scenario) == "checkout_finalizar_compra" }
            // Amounts are shown with two decimals and the euro sign: 37.5 becomes "37.50 €".
            compose.waitUntil(10_000) { shown("37.50 €") && shown("12.25 €") }
            // The checkout still shows the cart's count, so leaving the cart does not empty it.
            compose.onNodeWithText("Carrito (1)").assertExists()
            // The `!!` fails the test if the checkout's back-stack entry has no CheckoutViewModel.
            // Its amounts are floats, and 37.5 and 12.25 are exact in float, so they are compared
            // as they are.
            val checkout = app.entryViewModel(scenario, "checkout_finalizar_compra", CheckoutViewModel::class.java)!!.state
            assertEquals(37.5f, checkout.balance)
            assertEquals(12.25f, checkout.weeklyExpense)
        }
    }

    @Test
    fun aPlayedBetOpensTheCart() {
        app.launchSignedIn(compose).use { scenario ->
            app.playCalvoro(compose, scenario, listOf(14, 22, 31, 38, 46), listOf(3, 10))
            // Once the bet is in the cart, the cart opens on it.
            compose.waitUntil(10_000) { route(scenario)?.startsWith("checkout_resumen") == true }
            compose.waitUntil(10_000) { shown("Carrito (1)") }
            compose.onNodeWithText("Calvoro").assertExists()
        }
    }

    @Test
    fun aCartBeyondTheWeeklyLimitShowsTheLimitsMessage() {
        // With a limit of 5 and 4 already spent, the 2-euro product brings the week to 6, which is
        // over.
        app.user.weeklyExpenseLimit = 5.0
        app.backend.movements.add(StandInBackend.Movement(app.user, -4.0, System.currentTimeMillis(), "M1"))
        app.cart.addProduct(Series("Cupon Diario", "ORD", "20261214", listOf("20261214"), 2.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false))
        app.launchSignedIn(compose).use { scenario ->
            app.navigate(scenario, "checkout_resumen") { it.navigate("checkout_resumen") }
            compose.onNodeWithText("Continuar").performClick()
            // 4 spent and 2 more pass the limit of 5: the cart stays, with the limit's message.
            val body = "Con esta compra superarías tu límite de gasto semanal. Puedes revisarlo en tu área personal."
            compose.waitUntil(10_000) { shown(body) }
            // The route still starts with the cart's name, so no navigation took place.
            assertTrue(route(scenario)!!.startsWith("checkout_resumen"))
            compose.onNodeWithText("Aceptar").performClick()
            // The message is gone after "Aceptar", so that button closes it.
            compose.waitUntil(10_000) { !shown(body) }
        }
    }
}
