/*
 * End-to-end tests of the games, results, coupon and scratch-game flows. Each test launches
 * MainActivity through fromTheStart against one StandInBackend shared by the class. It then drives
 * the Compose screens, reads the navigation controllers or takes view models from the activity's
 * factory. It also checks the app's own objects (games repository, cart, session manager) taken
 * from the application's generated AppComponent. The backend, the app's stores, the cart and the
 * session all outlive a single test, so every test that changes them restores them in a finally
 * block or removes what it added. waitFor polls with the main looper idled between checks.
 */
package es.valrelor.juegosonce.mobile.features

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.semantics.SemanticsActions
import api.repository.ApiRepository
import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import es.valrelor.juegosonce.mobile.core.presentation.answerPermissionSteps
import money.StartedApp
import app.session.UserSessionState
import androidx.datastore.preferences.core.stringPreferencesKey
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import app.session.WalletSessionManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.betting.LotteryFields
import app.betting.Series
import app.di.providers.AppComponent
import app.flow.CartApi
import app.navigation.ProductRouteDefinition
import backend.StandInBackend
import cartstate.ProductCart
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import kotlinx.coroutines.runBlocking
import lottery.results.date
import lottery.results.gameCode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.onNodeWithContentDescription
import app.util3.formatDate
import app.util3.parseCompactDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread

/**
 * The games and results jobs from the start: MainActivity launched with the app's own wiring against
 * the stand-in backend (as MainActivityStartTest launches it), then each job's screen reached through
 * the app's navigation or its view model taken from the activity's view-model factory (the wiring).
 */
@RunWith(RobolectricTestRunner::class)
class GamesFromStartTest {

    /**
     * The backend lives in the companion, so one server serves every test of the class. Any state
     * a test changes on it (games, results, users, app config) is seen by the tests that run after
     * it.
     */
    companion object {
        private val backend = StandInBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
            backend.pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            // The app's own URLs again for the classes that follow.
            System.clearProperty("juegosonce.api.url")
            System.clearProperty("juegosonce.config.url")
        }
    }

    /**
     * An empty rule, because MainActivity is started by ActivityScenario in fromTheStart; the rule
     * only looks up and acts on its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Counts tries, not time: 300 rounds of idle, check and a 20 ms sleep give at least 6 s, and
     * waitFor(1500) gives at least 30 s, plus the time idling takes. The condition is checked
     * before the first sleep, so a condition that already holds costs one idle.
     */
    private fun waitFor(tries: Int = 300, condition: () -> Boolean): Boolean {
        repeat(tries) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * True when at least one node in the merged tree has exactly this text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Launches the activity (the welcome first, past the consent layer) and runs [job] on it; a first start
     * (nothing an earlier test class stored) unless the test has set up the store itself ([firstStart] false).
     */
    private fun <T> fromTheStart(intent: Intent? = null, firstStart: Boolean = true, job: (ActivityScenario<MainActivity>) -> T): T {
        // prepareFirstStart clears the stored state, so a test that writes to the store beforehand
        // passes firstStart = false to keep what it wrote.
        if (firstStart) prepareFirstStart()
        // These run even when prepareFirstStart did not. Every launch needs the Firebase provider
        // and the answered permission steps, and the isAdult answer is written again after the
        // test's own store edits.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        answerPermissionSteps()
        val scenario =
            if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        // use closes the scenario, and with it the activity, when job returns or throws, so no
        // activity is left over for the next test.
        return scenario.use { job(it) }
    }

    /** A view model as the activity's factory (the app's generated wiring) gives it. */
    private inline fun <reified V : ViewModel> ActivityScenario<MainActivity>.viewModel(): V {
        var model: V? = null
        // onActivity runs its block on the main thread and returns only after it, so model is set
        // by the next line. ViewModelProvider(activity) looks the class up in the activity's own
        // store through its default factory.
        onActivity { model = ViewModelProvider(it)[V::class.java] }
        return model!!
    }

    /** The navigation's own deep-link form (as NavDeepLinkBuilder writes it): destinations by their route ids. */
    private fun routeIntent(route: String, arguments: Bundle): Intent {
        // The id must equal the one the navigation gives the destination, which is the hashCode of
        // this string. So the route text has to match the graph's declared route exactly,
        // placeholders included.
        fun id(r: String) = ("android-app://androidx.navigation/$r").hashCode()
        // The ids trace the path from the graph's "root" to the destination, and the argument
        // bundles line up with them, an empty one for the root.
        return Intent(context, MainActivity::class.java)
            .putExtra("android-support-nav:controller:deepLinkIds", intArrayOf(id("root"), id(route)))
            .putExtra("android-support-nav:controller:deepLinkArgs", arrayListOf(Bundle(), arguments))
    }

    @Test
    fun gamesTabLoadsTheProductsAndOpensCalvoroNatively() {
        // A first start; the remote settings open Calvoro (its stored flag, as their toggle writes it).
        prepareFirstStart()
        // The flag is written after prepareFirstStart, and gamesTab passes firstStart = false, so
        // fromTheStart does not call prepareFirstStart again after the flag is in place.
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        offMainThread { store.edit { it[booleanPreferencesKey("CALVORO")] = true } }
        try {
            gamesTab(firstStart = false)
        } finally {
            // The finally clears this whole store, so the flag does not reach later tests even
            // when gamesTab fails.
            offMainThread { store.edit { it.clear() } }
        }
    }

    private fun gamesTab(firstStart: Boolean = true) = fromTheStart(firstStart = firstStart) {
        assertTrue(waitFor { shown("Acceder") })
        // "Access" opens the home, which loads the games (the games repository keeps their data).
        compose.onNodeWithText("Acceder").performClick()
        assertTrue(waitFor { shown(context.getString(R.string.tabbar_home)) })
        // The providers are read from the application's generated component, the same wiring the
        // activity gets its objects from.
        val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
        val games = component.apiRepositoryProvider.get() as ApiRepository
        // Waits until the repository holds the LT2 game loaded from the backend; LT2 is also the
        // game code the bet must carry below.
        assertTrue(waitFor { games.games.any { it.url == "LT2" } })

        // The games tab lists the products by name; a product's click opens its game as the tab does
        // (Calvoro natively: its route, the simple bet).
        compose.onNodeWithText(context.getString(R.string.tabbar_lottery)).performClick()
        assertTrue(waitFor { shown("Calvoro") })
        compose.onNodeWithText("Calvoro").performClick()
        assertTrue(waitFor { shown(context.getString(R.string.lottery_calvoro_comb_title)) })
        // One combination in the editor: five numbers (1-50) and two suns (1-12, the grid after the numbers').
        compose.onNodeWithText(context.getString(R.string.lottery_calvoro_combination, 1)).performSemanticsAction(SemanticsActions.OnClick)
        // Five numbers, clicked in the order the bet's list is expected to keep them.
        for (number in listOf(13, 21, 34, 40, 47)) {
            compose.onNodeWithText(number.toString()).performSemanticsAction(SemanticsActions.OnClick)
        }
        for (sun in listOf(2, 9)) {
            // The labels 2 and 9 also appear on number cells, which come first on screen, so
            // onLast picks the sun grid's cell.
            compose.onAllNodesWithText(sun.toString()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        }
        // The game's data is there, so the play button is on; playing puts the bet in the app's cart.
        val play = compose.onNodeWithText(context.getString(R.string.home_banner_play))
        play.assertIsEnabled()
        play.performSemanticsAction(SemanticsActions.OnClick)
        val cart = component.productCartProvider.get() as ProductCart
        // The cart count is a state value that updates asynchronously, so it is polled.
        assertTrue(waitFor { cart.count.value == 1 })
        val bet = cart.loadCartUserById().productList.single() as Series
        assertEquals("Calvoro", bet.name)
        assertEquals("LT2", bet.gameCode)
        // The expected list is the five numbers followed by the two suns, in click order.
        assertEquals(listOf(13, 21, 34, 40, 47, 2, 9), bet.lotteryFields.numbers)
        // Removing the bet leaves the shared cart empty for later tests, several of which wait for
        // a count of exactly 1 or 2.
        cart.removeProduct(bet)
    }

    @Test
    fun resultsTabGroupsTheLatestDrawsAndTheDetailLoadsAnotherDate() = fromTheStart { scenario ->
        assertTrue(waitFor { shown("Acceder") })
        // Published before Acceder is clicked, so the result is already on the backend when the
        // home opens.
        backend.publishResult("LT2", "20261205", "C0309172844E0411")
        compose.onNodeWithText("Acceder").performClick()
        // The results tab shows the latest draw of each game; a card opens the results screen on it,
        // under the card of the draw's date.
        assertTrue(waitFor { shown(context.getString(R.string.tabbar_results)) })
        compose.onNodeWithText(context.getString(R.string.tabbar_results)).performClick()
        val calvoroCard = "Calvoro. Resultado del"
        // The card is matched by the start of its content description, because the rest of it
        // depends on the draw's date.
        assertTrue(waitFor { compose.onAllNodesWithContentDescription(calvoroCard, substring = true).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithContentDescription(calvoroCard, substring = true).performSemanticsAction(SemanticsActions.OnClick)
        val ourProducts = context.getString(R.string.accessibility_contentDesc_ourProducts)
        assertTrue(waitFor { compose.onAllNodesWithContentDescription(ourProducts).fetchSemanticsNodes().isNotEmpty() })
        // The results view model, taken from the activity's factory, gives the date of the draw
        // the screen opened on.
        val detail = scenario.viewModel<ResultDetailViewModelShared>()
        // The model's compact date is parsed and then formatted the way the screen writes it, so
        // this is the text the date card shows.
        val latest = detail.getUiState().resultDetailModel.result.date.parseCompactDate().formatDate()
        assertTrue(waitFor { shown(latest) })

        // Another date picked in the date card's dialog shows the game's draw of that date.
        compose.onNodeWithText(latest).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date set here is the one published for LT2 above, so the backend has a draw for it.
        // Calendar's months are zero-based, which Calendar.DECEMBER accounts for.
        dialog.updateDate(2026, Calendar.DECEMBER, 5)
        // Pressing the positive button delivers the picked date to the dialog's listener, as a
        // user's confirm would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shown("Sábado 05 de diciembre") })
        val draw = "Números: 03, 09, 17, 28, 44. Soles: 04, 11"
        // The draw is matched by part of its content description, built from the result published
        // above.
        assertTrue(waitFor { compose.onAllNodesWithContentDescription(draw, substring = true).fetchSemanticsNodes().isNotEmpty() })
        // The results screen's loaded draws stay those of its days, not the detail's one date.
        assertTrue(detail.resultRepo.getLoadedResults()!!.any { it.date != "20261205" })
    }

    @Test
    fun resultsTabSumsUpTheGamesDrawnOnOtherDaysTriplexToo() {
        // Triplex drawn three days ago alone, not on the latest date of the others' draws.
        val threeDaysAgo = LocalDate.now().minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE)
        // Removes any LT3 results already on the backend, so the only LT3 draw is the one from
        // three days back. Both changes happen before the launch, so the app's first load sees
        // them.
        backend.results.removeAll { it.game == "LT3" }
        backend.publishResult("LT3", threeDaysAgo, "P582")
        fromTheStart {
            assertTrue(waitFor { shown("Acceder") })
            compose.onNodeWithText("Acceder").performClick()
            assertTrue(waitFor { shown(context.getString(R.string.tabbar_results)) })
            compose.onNodeWithText(context.getString(R.string.tabbar_results)).performClick()
            assertTrue(waitFor { shown("Triplex de la Once") })
            // The LT3 card is found by its winning number in the description, and the LT2 card
            // must still appear alongside it.
            assertTrue(compose.onAllNodesWithContentDescription("Número premiado: 582", substring = true).fetchSemanticsNodes().isNotEmpty())
            assertTrue(compose.onAllNodesWithContentDescription("Calvoro. Resultado del", substring = true).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun theHomesCartButtonOpensTheWebPageInTheHome() = fromTheStart { scenario ->
        assertTrue(waitFor { shown("Acceder") })
        compose.onNodeWithText("Acceder").performClick()
        // Matched as a substring, since the cart button's text is its bar label followed by " ("
        // and more text after it.
        val cartButton = context.getString(R.string.tabbar_cart) + " ("
        assertTrue(waitFor { compose.onAllNodesWithText(cartButton, substring = true).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText(cartButton, substring = true).performClick()
        // The web page opens in the home's tab graph (the controller the main entry's content hosts), the bar below it.
        var route: String? = null
        assertTrue(waitFor {
            // The controllers are read inside onActivity, on the main thread; the route is copied
            // out and tested after the block.
            scenario.onActivity {
                val main = StartedApp.rootNavController(it, "main").currentBackStackEntry!!
                route = StartedApp.findRootNavController(main, "resultados")?.currentDestination?.route
            }
            // The webview route carries its arguments after "?", so it is matched by its prefix.
            route?.startsWith("webview?") == true
        })
        // The bar's results label is still on screen, so the web page opened within the home's
        // graph with the bar still below it.
        assertTrue(shown(context.getString(R.string.tabbar_results)))
    }

    @Test
    fun theMainRouteOpensOnTheTabItNames() {
        // A returning user (this version seen): the main route stays the main.
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        offMainThread { store.edit { it[stringPreferencesKey("LATEST_VERSION")] = NavigationViewModel.CURRENT_VERSION } }
        // This must be the main destination's declared route word for word, placeholders included,
        // because routeIntent turns it into the destination's id.
        val main = "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}" +
            "/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}"
        try {
            // Only tab_destiny gets a value; the route's other placeholders get no argument.
            fromTheStart(routeIntent(main, Bundle().apply { putString("tab_destiny", "juegos") }), firstStart = false) {
                assertTrue(waitFor { shown("Calvoro") })
            }
        } finally {
            // Only the version key is removed, so the rest of the store stays as it was.
            offMainThread { store.edit { it.remove(stringPreferencesKey("LATEST_VERSION")) } }
        }
    }

    @Test
    fun calvoroRouteOpensTheProductScreenAndABetGoesToTheAppsCart() =
        fromTheStart(routeIntent("juegos_calvoro?productindex={productindex}", Bundle().apply { putInt("productindex", 0) })) { scenario ->
            assertTrue(waitFor { shown(context.getString(R.string.lottery_calvoro_comb_title)) })
            assertTrue(shown(context.getString(R.string.lottery_calvoro)))
            assertTrue(shown(context.getString(R.string.lottery_calvoro_combination, 1)))
            assertTrue(shown(context.getString(R.string.lottery_calvoro_addCombination, 2)))

            // A bet played on Calvoro goes to the app's cart, the one the cart screen is given.
            val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
            val cart = component.productCartProvider.get() as ProductCart
            // The bet is built by hand with LT2 as its game code and seven numbers; the cart is
            // later compared against this same value.
            val bet = Series("Calvoro", "LT2", "20261215", listOf("20261215"), 2.0, LotteryFields(listOf(3, 14, 22, 35, 41, 2, 9), "20261215"), false)
            // Index 0 is the product index the route was opened with.
            scenario.viewModel<CalvoroViewModel>().selectProduct(0, bet)
            assertTrue(waitFor { cart.count.value == 1 })
            // The cart's list must equal a list holding only this bet, so the cart has to be empty
            // when the test starts.
            assertEquals(listOf(bet), cart.loadCartUserById().productList)
        }

    @Test
    fun calvoroOpenedFirstLoadsItsDrawAndTakesARandomAndAMultipleBet() {
        // The stand-in's own jackpot for Calvoro.
        val calvoro = backend.games.getValue("LT2")
        // A new Game copies every field of LT2 except the jackpot, so the jackpot text on screen
        // can only come from this test; the finally puts the original back.
        backend.games["LT2"] = StandInBackend.Game("LT2", "Calvoro", calvoro.color, "7.500.000 €", calvoro.price, calvoro.type, calvoro.drawDays)
        // productindex 0 opens the route on its first product.
        val route = routeIntent("juegos_calvoro?productindex={productindex}", Bundle().apply { putInt("productindex", 0) })
        try {
            fromTheStart(route) {
                // Opened before the home loads the games, the screen loads its draw: the jackpot shows, play comes on.
                assertTrue(waitFor { shown("7.500.000 €") })
                val click = SemanticsActions.OnClick
                compose.onNodeWithText(context.getString(R.string.home_banner_play)).assertIsEnabled()
                // The editor's "más opciones": a random pick of eight numbers and three suns (56 x 3 bets).
                compose.onNodeWithText(context.getString(R.string.lottery_calvoro_combination, 1)).performSemanticsAction(click)
                compose.onNodeWithContentDescription("más opciones").performSemanticsAction(click)
                // Eight numbers and three suns: C(8,5) = 56 number sets times C(3,2) = 3 sun pairs
                // gives 168 bets, which at 2 € each is the 336 € total waited for below.
                compose.onNodeWithText("8").performSemanticsAction(click)
                compose.onNodeWithText("3").performSemanticsAction(click)
                compose.onNodeWithText(context.getString(R.string.commons_confirm)).performSemanticsAction(click)
                assertTrue(waitFor { shown(context.getString(R.string.lottery_total) + " 336 €") })
                // The multiple bet takes up to ten numbers and five suns (252 x 10 bets of 2 euros).
                compose.onNodeWithText(context.getString(R.string.lottery_calvoro_multiple)).performClick()
                compose.onNodeWithText(context.getString(R.string.lottery_calvoro_addCombination, 2)).performSemanticsAction(click)
                // waitForIdle lets the second combination's editor settle before its cells are
                // clicked.
                compose.waitForIdle()
                // Eleven numbers and six suns are clicked, one more of each than the multiple bet
                // takes. The total below matches only if ten numbers and five suns are kept:
                // C(10,5) = 252 times C(5,2) = 10 gives 2520 bets, or 5040 €, and 336 + 5040 =
                // 5376.
                for (number in listOf(13, 18, 21, 25, 30, 34, 38, 40, 44, 47, 49)) {
                    compose.onNodeWithText(number.toString()).performSemanticsAction(click)
                }
                for (sun in 1..6) {
                    compose.onAllNodesWithText(sun.toString()).onLast().performSemanticsAction(click)
                }
                compose.onNodeWithText(context.getString(R.string.commons_confirm)).performSemanticsAction(click)
                assertTrue(waitFor { shown(context.getString(R.string.lottery_total) + " 5376 €") })
                // Both combinations are valid bets: playing puts them in the cart.
                compose.onNodeWithText(context.getString(R.string.home_banner_play)).performSemanticsAction(click)
                val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
                val cart = component.productCartProvider.get() as ProductCart
                assertTrue(waitFor { cart.count.value == 2 })
                // Each is priced as the bets it stands for, as the screen's total.
                assertEquals(5376.0, cart.loadCartUserById().productList.sumOf { (it as Series).score }, 0.001)
                // toList() iterates over a copy, so removing products does not change the list
                // being walked.
                cart.loadCartUserById().productList.toList().forEach { cart.removeProduct(it as Series) }
            }
        } finally {
            // Restores the original LT2 even when the test fails, since the backend is shared with
            // the rest of the class.
            backend.games["LT2"] = calvoro
        }
    }

    @Test
    fun couponRouteOpensAndTheBookingTakesTheGamesDrawAndCouponLimit() {
        // The route text comes from the app's own route definition for "cuponazo", so it matches
        // the graph's declared route.
        val route = ProductRouteDefinition("cuponazo").route as String
        val arguments = Bundle().apply { putString("product_code", "VIE") }
        fromTheStart(routeIntent(route, arguments)) { scenario ->
            val model = scenario.viewModel<PassiveViewModel>()
            // loadDraws is awaited on the test thread, so the UI state is read only after the load
            // has returned.
            runBlocking { model.loadDraws("VIE", false, null) }
            val state = model.getUiState()
            // The stand-in's next Friday draw and its limit (10 coupons) for the game.
            assertTrue(state.drawDate.isNotEmpty())
            assertEquals(10, state.maxCoupons)
            assertEquals(3.0f, state.coupon.prizeAmount)
            // Without a signed-in locator no booking is asked for: the login dialog shows.
            model.submitBooking()
            assertTrue(model.getUiState().showLoginDialog)
        }
    }

    @Test
    fun aSignedInBookingOnTheCouponRouteEndsInTheCart() {
        // The store is cleared first so the version written below survives, which is why
        // fromTheStart then gets firstStart = false.
        prepareFirstStart()
        val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
        val sessions = component.walletSessionManagerProvider.get() as WalletSessionManager
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        // Writing the session manager's state directly signs the user in without a login screen,
        // using the tokens and user code of a session the backend opened for the demo document.
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        val route = ProductRouteDefinition("cuponazo").route as String
        // A returning user (this version seen): the main route stays the main.
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        offMainThread { store.edit { it[stringPreferencesKey("LATEST_VERSION")] = NavigationViewModel.CURRENT_VERSION } }
        try {
            fromTheStart(routeIntent(route, Bundle().apply { putString("product_code", "VIE") }), firstStart = false) { scenario ->
                // The screen starts the game on entry: its name, its price (the stand-in's 3 euros), five open slots.
                assertTrue(waitFor { shown(context.getString(R.string.lottery_total) + " 3.0 €") })
                assertTrue(shown(context.getString(R.string.lottery_cuponazo)))
                // Five "-" texts, one for each empty number slot.
                assertEquals(5, compose.onAllNodesWithText("-").fetchSemanticsNodes().size)
                // The dice fills the slots; continuing books the number (the stand-in's bet comes back
                // encrypted and is opened with the shared key) and the coupon goes to the cart.
                compose.onNodeWithText(context.getString(R.string.lottery_calvoro_randomSheet_title)).performSemanticsAction(SemanticsActions.OnClick)
                // The slots count as filled once no "-" text is left.
                assertTrue(waitFor { compose.onAllNodesWithText("-").fetchSemanticsNodes().isEmpty() })
                compose.onNodeWithText(context.getString(R.string.common_continue)).performSemanticsAction(SemanticsActions.OnClick)
                val cart = component.productCartProvider.get() as ProductCart
                // Waits about 30 s at most; on failure, the message tells whether the login dialog
                // was showing instead.
                val booked = waitFor(1500) { cart.count.value == 1 }
                assertTrue("booked (login dialog shown: ${shown(context.getString(R.string.commons_access))})", booked)
                val coupon = cart.loadCartUserById().productList.single() as Series
                assertEquals("VIE", coupon.gameCode)
                // The coupon's name is its booked number, five digits.
                assertTrue(Regex("\\d{5}").matches(coupon.name))
                // The screen goes on to the cart.
                var destination: String? = null
                val onTheCart = waitFor(1500) {
                    // The destination is read on the main thread from the controller StartedApp
                    // returns for "cuponazo", then tested outside the block.
                    scenario.onActivity { destination = StartedApp.rootNavController(it, "cuponazo").currentDestination?.route }
                    destination?.startsWith("checkout_resumen") == true
                }
                assertTrue("on $destination", onTheCart)
                cart.removeProduct(coupon)
            }
        } finally {
            // Clears the session set above, so it does not carry into later tests even when this
            // one fails.
            sessions.clearSession()
            offMainThread { store.edit { it.remove(stringPreferencesKey("LATEST_VERSION")) } }
        }
    }

    /** From the welcome ("Acceder") to the home, then its tab whose bar label is [label]'s. */
    private fun openTab(label: Int) {
        // Starts from the welcome, so it needs a launch that shows "Acceder".
        assertTrue(waitFor { shown("Acceder") })
        compose.onNodeWithText("Acceder").performClick()
        val tab = context.getString(label)
        assertTrue(waitFor { shown(tab) })
        // The bar is drawn below the tab's content, which may name the same page.
        compose.onAllNodesWithText(tab).onLast().performClick()
    }

    @Test
    fun aGameClosedForTheNightSaysSoInTheGamesTab() {
        // The backend's Game fields are mutable, so changing them here changes what the backend
        // serves; both fields are put back in the finally.
        val siete = backend.games.getValue("LT1")
        siete.enabled = false
        siete.disabledReason = "nocturno"
        prepareFirstStart()
        try {
            fromTheStart(firstStart = false) {
                openTab(R.string.tabbar_lottery)
                assertTrue(waitFor { shown("Siete") })
                compose.onNodeWithText("Siete").performClick()
                val body = context.getString(R.string.lottery_saleClosed_body)
                // The closed-sale body is found by its content description, while the dialog's
                // title is found by its text.
                assertTrue(waitFor { compose.onAllNodesWithContentDescription(body).fetchSemanticsNodes().isNotEmpty() })
                assertTrue(shown(context.getString(R.string.lottery_productNotAvailable_title)))
                compose.onNodeWithText(context.getString(R.string.button_accept)).performSemanticsAction(SemanticsActions.OnClick)
                // Accepting must close the dialog, after which its title is gone.
                assertTrue(waitFor { !shown(context.getString(R.string.lottery_productNotAvailable_title)) })
            }
        } finally {
            siete.enabled = true
            siete.disabledReason = ""
        }
    }

    @Test
    fun aGameWhoseSaleWindowAndFamilyAreClosedDoesNotOpen() {
        // Triplex flagged on by the remote settings, but its window in the app config ended yesterday
        // and its family (activo) is off.
        prepareFirstStart()
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        offMainThread { store.edit { it[booleanPreferencesKey("TRIPLEX")] = true } }
        val config = backend.appConfig
        // The app config writes its dates day-month-year, and now is taken in the backend's zone
        // so that "yesterday" is the backend's yesterday.
        val day = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val now = java.time.ZonedDateTime.now(StandInBackend.ZONE)
        // A window that opened nine days ago and ended at 23:59 yesterday, so it is closed now.
        val ended = mapOf("enabled" to true, "dateStart" to now.minusDays(9).format(day), "hourStart" to "00:00",
            "dateEnd" to now.minusDays(1).format(day), "hourEnd" to "23:59")
        // Map.plus returns new maps, so the original config and its nested maps stay untouched and
        // the finally can put the config back as it was.
        backend.appConfig = LinkedHashMap(config).apply {
            put("game", (config["game"] as Map<*, *>).plus("LT3" to ended))
            // The family gets the same ended window and is also switched off.
            put("typeGame", (config["typeGame"] as Map<*, *>).plus("activo" to ended.plus("enabled" to false)))
        }
        try {
            fromTheStart(firstStart = false) {
                openTab(R.string.tabbar_lottery)
                assertTrue(waitFor { shown("Triplex") })
                // performScrollTo brings the card into view before the click, in case the list
                // places it off screen.
                compose.onNodeWithText("Triplex").performScrollTo().performClick()
                // The expected message is the app's not-available string with the game's name
                // filled in.
                assertTrue(waitFor { shown(context.getString(R.string.lottery_alert_notAvailable, "Triplex")) })
            }
        } finally {
            backend.appConfig = config
            offMainThread { store.edit { it.clear() } }
        }
    }

    /** The dice fills the coupon's slots on screen, then "continue" books the number into the app's cart. */
    private fun bookTheNumberOnScreen(cart: ProductCart): Series {
        compose.onNodeWithText(context.getString(R.string.lottery_calvoro_randomSheet_title)).performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(waitFor { compose.onAllNodesWithText("-").fetchSemanticsNodes().isEmpty() })
        compose.onNodeWithText(context.getString(R.string.common_continue)).performSemanticsAction(SemanticsActions.OnClick)
        // The cart must hold exactly one product, and single() below also fails if it holds more.
        assertTrue(waitFor(1500) { cart.count.value == 1 })
        return cart.loadCartUserById().productList.single() as Series
    }

    @Test
    fun aCouponGameOpensFromTheGamesListAndSigningInThereCounts() {
        prepareFirstStart()
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        // Written after prepareFirstStart and launched with firstStart = false, so the flag is in
        // the store at launch; the finally clears the whole store.
        offMainThread { store.edit { it[booleanPreferencesKey("CUPON_DIARIO")] = true } }
        val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
        val sessions = component.walletSessionManagerProvider.get() as WalletSessionManager
        // A user added to the shared backend, under the document the session below is opened for.
        backend.addUser("71234567L", "Cupon2026", "lucia@example.com", "Lucia", "Sanz", 12.0)
        try {
            fromTheStart(firstStart = false) {
                openTab(R.string.tabbar_lottery)
                assertTrue(waitFor { shown("Cupon Diario") })
                compose.onNodeWithText("Cupon Diario").performClick()
                // The game's screen, with its price from the stand-in (2 euros).
                assertTrue(waitFor { shown(context.getString(R.string.lottery_total) + " 2.0 €") })
                // Signed in only now, on the screen: the booking goes ahead.
                val session = backend.openSession("71234567L")
                // The session is set only after the game screen is up, so the booking going
                // through shows the screen uses a session that started after it opened.
                sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
                val cart = component.productCartProvider.get() as ProductCart
                val coupon = bookTheNumberOnScreen(cart)
                assertEquals("ORD", coupon.gameCode)
                cart.removeProduct(coupon)
            }
        } finally {
            sessions.clearSession()
            offMainThread { store.edit { it.clear() } }
        }
    }

    @Test
    fun scratchGamesTabListsTheGamesAndEachOpensItsPage() {
        // A scratch game added for every day of the week, so it is on sale whatever the day; the
        // finally removes it.
        backend.games["RAS"] = StandInBackend.Game("RAS", "Rasca Oro", "#FFC107", "50.000 €", 5.0, "ACTIVO", java.time.DayOfWeek.values().toSet())
        prepareFirstStart()
        try {
            fromTheStart(firstStart = false) { scenario ->
                openTab(R.string.tabbar_velnolio)
                // The stand-in's scratch games, in their sections ("Todos" lists them all).
                assertTrue(waitFor { shown("Rasca Oro") })
                assertTrue(shown("Todos"))
                compose.onNodeWithText("Rasca Oro").performScrollTo().performClick()
                var url: String? = null
                assertTrue(waitFor {
                    scenario.onActivity {
                        val main = StartedApp.rootNavController(it, "main").currentBackStackEntry!!
                        // The web page's URL is read, on the main thread, from the arguments of
                        // the nested controller's current back-stack entry.
                        url = StartedApp.findRootNavController(main, "resultados")?.currentBackStackEntry?.arguments?.getString("url")
                    }
                    // Matched by its ending, because the part in front of it depends on the
                    // backend's address.
                    url?.endsWith("games/RAS") == true
                })
            }
        } finally {
            backend.games.remove("RAS")
        }
    }

    @Test
    fun aBookingStartsTheReservationTimerThatTheCartShows() {
        prepareFirstStart()
        val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
        val sessions = component.walletSessionManagerProvider.get() as WalletSessionManager
        backend.addUser("81234567Q", "Reserva2026", "pablo@example.com", "Pablo", "Ruiz", 20.0)
        val store = CartApi(context, ConnectivityHelper(context)).dataStore(context)
        offMainThread { store.edit { it[stringPreferencesKey("LATEST_VERSION")] = NavigationViewModel.CURRENT_VERSION } }
        // The "sueldazo" route's definition, opened below with product code DOM.
        val route = ProductRouteDefinition("sueldazo").route as String
        try {
            fromTheStart(routeIntent(route, Bundle().apply { putString("product_code", "DOM") }), firstStart = false) { scenario ->
                assertTrue(waitFor { shown(context.getString(R.string.lottery_total) + " 2.0 €") })
                val session = backend.openSession("81234567Q")
                // As in the other booking tests, the user is signed in only once the game screen
                // shows its price.
                sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
                val cart = component.productCartProvider.get() as ProductCart
                val coupon = bookTheNumberOnScreen(cart)
                // The booking started the countdown; the screen has gone on to the cart, which shows it by the
                // booked coupon.
                val timer = scenario.viewModel<ProductTimerViewModel>()
                // The timer view model comes from the activity's factory, and the wait passes once
                // its value drops below 540.
                assertTrue(waitFor { timer.timer.value < 540 })
                var root: androidx.navigation.NavController? = null
                // Each round runs waitForIdle, so pending Compose work settles before the
                // destination is read.
                val goneOn = waitFor(1500) {
                    compose.waitForIdle()
                    scenario.onActivity { root = StartedApp.rootNavController(it, "checkout_resumen") }
                    root?.currentDestination?.route?.startsWith("checkout_resumen") == true
                }
                // On failure, the message lists the routes on the back stack.
                assertTrue("on ${root?.currentBackStack?.value?.map { it.destination.route }}", goneOn)
                // The cart's reservation text is matched as a substring of a longer text.
                assertTrue(waitFor { compose.onAllNodesWithText("Reservado 8 min", substring = true).fetchSemanticsNodes().isNotEmpty() })
                cart.removeProduct(coupon)
                // Resets the timer's repository after the coupon is removed, while the activity is
                // still open.
                timer.repository.reset()
            }
        } finally {
            sessions.clearSession()
            offMainThread { store.edit { it.remove(stringPreferencesKey("LATEST_VERSION")) } }
        }
    }
}
