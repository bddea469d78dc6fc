package es.valrelor.juegosonce.mobile.features.recharge

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

/**
 * J23 from the start: the app launched, the demo user signed in, the recharge route opened through
 * the app's navigation; 10 euros by PayPal. The server makes the order; PayPal (a billing service,
 * its stand-in) comes back to the activity cancelled, so nothing is credited and the sheet says so.
 */
// A phone-sized screen: the whole sheet fits, so its buttons are tapped where they are drawn.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class RechargeFromStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aPaypalRechargeComesBackCancelled() {
        app.launchSignedIn(compose).use { scenario ->
            app.navigate(scenario, "recargar_saldo") { it.navigate("recargar_saldo") }
            // The sheet shows the signed-in user's balance, as the server keeps it.
            val balance = String.format("%,.2f \u20ac", app.user.balance.toFloat())
            compose.waitUntil(10_000) { compose.onAllNodesWithText(balance).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("10 €").performClick()
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            // The sheet's button (under its title of the same text).
            compose.onAllNodes(hasText("Recargar saldo") and hasClickAction()).onLast().performClick()
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.backend.rechargeOrders.isNotEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Has cancelado la recarga.")).fetchSemanticsNodes().isNotEmpty() }
            val order = app.backend.rechargeOrders.values.single()
            assertEquals("PAYPAL", order.method)
            assertEquals(10.0, order.amount, 0.001)
            assertFalse(order.paid)
            assertEquals(50.0, app.user.balance, 0.001)
        }
    }
}
