/*
 * Runs the recharge journey through the whole launched app: sign in, navigate to the recharge
 * route, pick or type an amount, pick PayPal or card, and press the sheet's button. StartedApp
 * supplies the backend, its user and navigation; recharge orders the backend receives are read
 * back to check method, amount and paid state. The PayPal return is driven through
 * ApiDependencies.nextResult and onNewIntent, and the card return by posting the gateway form and
 * loading the redirect page in the activity's web view. Teardown resets nextResult and stops the
 * app, because both outlive a single test.
 */
package es.valrelor.juegosonce.mobile.features.recharge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.requestFocus
import androidx.test.core.app.ActivityScenario
import app.callbacks.ApiDependencies
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.recharge.webview.RechargeWebViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J23 from the start: the app launched, the demo user signed in (with a balance of its own), the recharge
 * route opened through the app's navigation; an amount picked or typed, a way to pay, the sheet's button.
 * PayPal (a billing service, its stand-in) comes back to the activity cancelled unless the test says it
 * approved; the card gateway's page (its stand-in) answers unpaid unless the test paid the order.
 */
// A phone-sized screen: the whole sheet fits, so its buttons are tapped where they are drawn.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class RechargeFromStartTest {

    /**
     * An empty compose rule, since launchSignedIn starts the activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() {
        // nextResult is shared static state; resetting it keeps one test's PayPal result from
        // reaching the next.
        ApiDependencies.nextResult = a9.c_2()
        app.stop()
    }

    /**
     * Formats with grouping, two decimals and the euro sign in the default locale's separators,
     * after converting to Float, so it matches the sheet's balance text.
     */
    private fun euros(amount: Double) = String.format("%,.2f \u20ac", amount.toFloat())

    /**
     * Idles the main looper on every check so posted UI updates land before the tree is searched.
     */
    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The signed-in app with the recharge sheet open, showing the user's balance as the server keeps it. */
    private fun openSheet(balance: Double): ActivityScenario<MainActivity> {
        // The balance is set on the server before launch, so the sheet shows this value.
        app.user.balance = balance
        val scenario = app.launchSignedIn(compose)
        app.navigate(scenario, "recargar_saldo") { it.navigate("recargar_saldo") }
        // Seeing the balance text is what shows the sheet has loaded.
        waitForText(euros(balance))
        return scenario
    }

    /** The sheet's button (under its title of the same text). */
    private fun recharge() = compose.onAllNodes(hasText("Recargar saldo") and hasClickAction()).onLast().performClick()

    @Test
    fun aPaypalRechargeComesBackCancelled() {
        openSheet(50.0).use {
            // Picks the 10 € preset and PayPal; with no approved result set, checkout returns
            // cancelled.
            compose.onNodeWithText("10 €").performClick()
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            recharge()
            // The order is created on the backend before the cancellation message shows.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.backend.rechargeOrders.isNotEmpty() }
            waitForText("Has cancelado la recarga.")
            val order = app.backend.rechargeOrders.values.single()
            assertEquals("PAYPAL", order.method)
            assertEquals(10.0, order.amount, 0.001)
            assertFalse(order.paid)
            // A cancelled checkout leaves the order unpaid and the balance at 50.
            assertEquals(50.0, app.user.balance, 0.001)
        }
    }

    /** The amount field takes typed text, with a decimal comma as the hint "0,50 € - 500 €" writes it. */
    @Test
    fun aTypedAmountIsRecharged() {
        openSheet(20.0).use {
            // "12,5" uses the decimal comma and is recharged as 12.5.
            compose.onNode(hasSetTextAction()).performTextInput("12,5")
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            recharge()
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.backend.rechargeOrders.isNotEmpty() }
            assertEquals(12.5, app.backend.rechargeOrders.values.single().amount, 0.001)
        }
    }

    /** Back in the field after a preset was picked, the typed amount is the one recharged again. */
    @Test
    fun aTypedAmountIsRechargedAgainWhenItsFieldIsFocusedAfterAPreset() {
        openSheet(20.0).use {
            compose.onNode(hasSetTextAction()).performTextInput("12,5")
            compose.onNodeWithText("5 €").performClick()
            // Focusing the field again after the 5 € preset brings the typed 12.5 back as the
            // amount.
            compose.onNode(hasSetTextAction()).requestFocus()
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            recharge()
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); app.backend.rechargeOrders.isNotEmpty() }
            assertEquals(12.5, app.backend.rechargeOrders.values.single().amount, 0.001)
        }
    }

    /**
     * PayPal's checkout comes back approved (the test's own result, after the order was paid): the recharge
     * result shows the new balance, and the sheet, opened again, the new balance and the week's recharges.
     */
    @Test
    fun aPaidPaypalRechargeShowsItsResultAndTheNewBalance() {
        openSheet(31.0).use { scenario ->
            compose.onNodeWithText("5 €").performClick()
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            recharge()
            // The first checkout comes back cancelled, which leaves the order in place for the
            // test to pay.
            waitForText("Has cancelado la recarga.")
            val order = app.backend.rechargeOrders.values.single()
            app.backend.markRechargePaid(order.id)
            // The approved result carries the order's token and is read when the activity gets its
            // next intent.
            ApiDependencies.nextResult = a9.e_2(order.token)
            scenario.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW)) }
            waitForText("Recarga realizada")
            // 31 plus the 5 € preset gives a balance of 36.
            waitForText("Tu saldo actual es de " + euros(36.0), substring = true)
            assertEquals(36.0, app.user.balance, 0.001)

            app.navigate(scenario, "recargar_saldo") { it.navigate("recargar_saldo") }
            waitForText(euros(36.0))
            // Reopened, the sheet lists the 5 € recharge among the week's.
            assertTrue(compose.onAllNodesWithText(euros(5.0)).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /**
     * By card: the sheet opens the card payment's page, the app posts the gateway's form, and the gateway
     * (its stand-in, the test acting as the web view's engine) sends the page back to the order's OK page
     * once the test paid the order: the recharge result shows the new balance.
     */
    @Test
    fun aPaidCardRechargeComesBackFromTheGatewayPage() {
        openSheet(42.0).use { scenario ->
            compose.onNodeWithText("10 €").performClick()
            compose.onNodeWithContentDescription("Recargar con tarjeta de débito o crédito").performClick()
            recharge()
            var form: app.recharge.RechargeRedsysData? = null
            // Polls the route's web view model until its gateway form data appears, which shows
            // the card order was created.
            compose.waitUntil(10_000) {
                form = app.entryViewModel(scenario, "recargar_saldo", RechargeWebViewModel::class.java)?.getUiState()?.redsysData
                form != null
            }
            val order = app.backend.rechargeOrders.values.single()
            assertEquals("CARD", order.method)
            assertEquals(10.0, order.amount, 0.001)
            app.backend.markRechargePaid(order.id)
            // The form is posted only after the order is paid, so the gateway answers with the OK
            // page.
            val page = gatewayAnswer(form!!)
            assertEquals(form!!.urlOk, page)
            var webView: WebView? = null
            compose.waitUntil(10_000) { webView = scenario.webView(); webView != null }
            // The web view loads the page the gateway sent it to (its client's start and finish callbacks).
            shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
            // Loading the OK page is what sends the app to the recharge result.
            scenario.onActivity { webView!!.loadUrl(page) }
            waitForText("Recarga realizada")
            // 42 plus 10 gives 52.
            waitForText("Tu saldo actual es de " + euros(52.0), substring = true)
        }
    }

    /** A PayPal order past the user's weekly income limit: the server refuses it, the sheet tells the limit. */
    @Test
    fun aRefusalForTheWeeklyLimitShowsTheLimit() {
        // A weekly limit of 7 is below the 10 € picked, so the server refuses the order.
        app.user.weeklyIncomeLimit = 7.0
        openSheet(15.0).use {
            compose.onNodeWithText("10 €").performClick()
            compose.onNodeWithContentDescription("Recargar con PayPal").performClick()
            recharge()
            waitForText("Has alcanzado tu límite de recarga semanal.")
            // No order is stored, and no cancellation message shows.
            assertTrue(app.backend.rechargeOrders.isEmpty())
            assertTrue(compose.onAllNodesWithText("Has cancelado la recarga.").fetchSemanticsNodes().isEmpty())
        }
    }

    /** The amount chips and the ways to pay show their labels or art: pixels of another colour than the chip's. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theChipsAndTheWaysToPayAreLabelled() {
        // Native graphics mode lets the decor view be drawn into a real bitmap.
        openSheet(8.0).use { scenario ->
            var picture: Bitmap? = null
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Draws the whole window into an ARGB bitmap so pixels can be read at the chips'
                // window bounds.
                picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            }
            for (chip in listOf(hasText("3 €"), hasContentDescription("Recargar con PayPal"), hasContentDescription("Recargar con tarjeta de débito o crédito"))) {
                // Inside its border, the chip shows something other than its white ground.
                val box = compose.onNode(chip).fetchSemanticsNode().boundsInWindow
                // Samples every pixel at least 8 px inside each edge, keeping the border out of
                // the check.
                val inside = (box.left.toInt() + 8 until box.right.toInt() - 8).flatMap { x ->
                    (box.top.toInt() + 8 until box.bottom.toInt() - 8).map { y -> picture!!.getPixel(x, y) }
                }
                // A single non-white pixel counts as a label or art.
                assertTrue(chip.description, inside.any { it != Color.WHITE })
            }
        }
    }

    /**
     * Walks the whole view tree on the activity's thread; a later web view in depth-first order
     * replaces an earlier one, so the last one found is returned.
     */
    private fun ActivityScenario<MainActivity>.webView(): WebView? {
        var found: WebView? = null
        fun search(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))
        }
        onActivity { search(it.window.decorView) }
        return found
    }

    /** What a browser does with the posted form: the gateway's answer, the page it sends the browser to. */
    private fun gatewayAnswer(form: app.recharge.RechargeRedsysData): String {
        // The body is URL-encoded form data with the three fields the gateway form carries.
        val body = "Ds_Signature=" + URLEncoder.encode(form.signature, "UTF-8") +
            "&Ds_MerchantParameters=" + URLEncoder.encode(form.merchantParameters, "UTF-8") +
            "&Ds_SignatureVersion=" + URLEncoder.encode(form.signatureVersion, "UTF-8")
        val connection = URL(form.url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header still holds the page the gateway
        // sends to.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Writing the body sends the POST; reading the header below waits for the answer.
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Returns the redirect target, null when the answer has no Location, and closes the
        // connection.
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }
}
