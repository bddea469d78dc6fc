/*
 * Launches the real MainActivity with the application's own component against StandInBackend and
 * drives it as a user would, through Compose text lookups and Robolectric shadows. start points
 * the app at the backend, runs the Firebase provider by hand, clears the stored version so each
 * test meets a first start, and answers the permission steps in advance; stop undoes the version
 * and the URL properties. A second CartApi on the same preference store lets the test read and
 * seed stored values, always off the main thread. The tests cover the config gate's order, the
 * onboarding, the home's cart count and balances, deep links, permission steps, session renewal
 * and the root error notices.
 */
package app.home

import android.content.Context
import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.flow.StorageKeys
import es.valrelor.juegosonce.mobile.core.presentation.answerPermissionSteps
import money.StartedApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import home.screen.ItemIconAndLabel
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.balance.ApiError
import app.connectivity.ConnectivityRepo
import app.di.providers.AppComponent
import app.flow.CartApi
import app.session.SessionException
import app.util.ResultCallback
import backend.StandInBackend
import cartstate.ProductCart
import app.betting.LotteryFields
import app.betting.Series
import app.session.UserSessionState
import app.session.WalletSessionManager
import androidx.lifecycle.ViewModelProvider
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import com.google.firebase.provider.FirebaseInitProvider
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import kotlinx.coroutines.flow.first
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread

/**
 * The home shell from the start, as a user meets it: MainActivity launched with the app's own wiring
 * against the stand-in backend, through the permission screen's config gate, the onboarding, the home,
 * the change-password link and the root notices.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellStartTest {
    /**
     * An empty rule: ActivityScenario launches each activity, and the rule only finds its Compose
     * content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A second data source over the app's preference store, used only to seed and read stored
     * values.
     */
    private val store = CartApi(context, datasource.ConnectivityHelper(context))
    private val latestVersion = stringPreferencesKey("LATEST_VERSION")
    /**
     * A getter, so the application's component is looked up at each use rather than once at
     * construction.
     */
    private val component get() = (context as OnceJuegosApplication).generatedComponent() as AppComponent

    /**
     * The backend runs and the app points at it before anything launches; the stored version is
     * removed before the permission steps are answered.
     */
    @Before
    fun start() {
        backend.start()
        backend.pointAppHere()
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // A first start: no version seen yet (the store outlives a test within the run).
        offMainThread { store.cartState().edit { it.remove(latestVersion) } }
        answerPermissionSteps()
    }

    @After
    fun stop() {
        // The next test class meets a first start again.
        offMainThread { store.cartState().edit { it.remove(latestVersion) } }
        backend.stop()
        // The URL properties are cleared, so later tests do not reach this stopped backend.
        System.clearProperty("juegosonce.api.url")
        System.clearProperty("juegosonce.config.url")
    }

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    /**
     * Waits up to ten seconds for any node that contains the text. On timeout it rethrows with the
     * unmerged semantics tree printed, so the failure shows what was on screen.
     */
    private fun waitForText(value: String) {
        try {
            compose.waitUntil(10_000) { compose.onAllNodesWithTextCount(value) > 0 }
        } catch (e: Throwable) {
            throw AssertionError("\"$value\" not shown in:\n" + compose.onRoot(useUnmergedTree = true).printToString(), e)
        }
    }

    /**
     * Substring matching: a node whose text contains value counts, so a label matches inside a
     * longer text.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(value: String) =
        onAllNodes(androidx.compose.ui.test.hasText(value, substring = true)).fetchSemanticsNodes().size

    /** The user of [document] signed in the way the app keeps a session (its tokens, then its profile load). */
    private fun signIn(wallet: WalletSessionManager, document: String) = offMainThread {
        val session = backend.openSession(document)
        wallet.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        wallet.getInitialData(session.user.code)
    }

    /** From the welcome of a first start, "access" leads to the home. */
    private fun enterHome() {
        // The welcome's access button is clicked; once the home is composed, the home tab's label
        // shows.
        waitForText(text(R.string.commons_access))
        compose.onNodeWithText(text(R.string.commons_access)).performClick()
        waitForText(text(R.string.tabbar_home))
    }

    @Test
    fun configGateKeepsTheAppClosedForMaintenance() {
        backend.closeForMaintenance("Back at noon")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The permission screen's gate shows the maintenance notice and leads nowhere.
            waitForText("Back at noon")
            compose.onNodeWithText("Back at noon").assertIsDisplayed()
            compose.waitForIdle()
            // The welcome's register link never appears: the gate stops the start at the notice.
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.login_registerNow)))
        }
    }

    @Test
    fun configGateDecidesClosedDayFirst() {
        val now = ZonedDateTime.now(ZoneId.of("Europe/Madrid"))
        // The closed day spans today's whole date, which holds now but in its first and last minute.
        assumeTrue(now.hour * 60 + now.minute in 1..1438)
        // All three gates are set at once, so only their order decides which notice shows.
        backend.closeForMaintenance("Back at noon")
        backend.requireVersion("9.0.0", "Update now")
        backend.appConfig["closeApp"] = mapOf(
            "days" to listOf(
                mapOf(
                    "id" to "1", "date" to now.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "start" to "00:00",
                    "end" to "23:59", "alertTitle" to "Closed today", "alertMessage" to "Open tomorrow", "delete" to false,
                )
            )
        )
        ActivityScenario.launch(MainActivity::class.java).use {
            // A closed day comes before the required update and the maintenance.
            waitForText("Open tomorrow")
            compose.onNodeWithText("Closed today").assertIsDisplayed()
            assertEquals(0, compose.onAllNodesWithTextCount("Update now"))
            assertEquals(0, compose.onAllNodesWithTextCount("Back at noon"))
            // Without the closed day, the required update comes before the maintenance.
            backend.appConfig["closeApp"] = mapOf("days" to emptyList<Any>())
        }
        // A fresh launch meets the config without the closed day and shows the update, while the
        // maintenance notice and the welcome stay hidden.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Update now")
            assertEquals(0, compose.onAllNodesWithTextCount("Back at noon"))
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.login_registerNow)))
        }
    }

    @Test
    fun onboardingOnceThenStraightToTheHome() {
        // The config names a required version older than this one: no update, and the home's
        // version load must not take it for the version seen.
        backend.requireVersion("4.0.0", "")
        ActivityScenario.launch(MainActivity::class.java).use {
            // A first start: the welcome; "access" stores this version and opens the home.
            waitForText(text(R.string.login_registerNow))
            enterHome()
        }
        // The version that access stored, read from the store after the first scenario has closed.
        val saved = offMainThread { store.cartState().data.first()[latestVersion] }
        assertEquals(NavigationViewModel.CURRENT_VERSION, saved)
        ActivityScenario.launch(MainActivity::class.java).use {
            // The next start skips the welcome.
            waitForText(text(R.string.tabbar_home))
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.login_registerNow)))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // And so does the one after, once the home has loaded the config's version.
            waitForText(text(R.string.tabbar_home))
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.login_registerNow)))
        }
        // After the third start the stored version is still this app's own, so the config's
        // required 4.0.0 did not replace it.
        assertEquals(NavigationViewModel.CURRENT_VERSION, offMainThread { store.cartState().data.first()[latestVersion] })
    }

    @Test
    fun homeShowsTheFeedAndTheHeaderTheServersBalance() {
        ActivityScenario.launch(MainActivity::class.java).use {
            enterHome()
            // The home's cart tab shows the count in parentheses; an empty cart gives (0).
            waitForText(text(R.string.tabbar_cart) + " (0)")
            // A product put in the app's cart shows in the home's count.
            val cart = component.productCartProvider.get() as ProductCart
            cart.addProduct(Series("Cuponazo", "VIE", "20261218", listOf("20261218"), 3.0, LotteryFields(listOf(1, 2, 3, 4, 5), "D1"), false))
            waitForText(text(R.string.tabbar_cart) + " (1)")
            // The feed's items: the stand-in's games (a game of its own among them) and its social work.
            waitForText(backend.games.getValue("LT3").product)
            waitForText(text(R.string.feed_social_title))

            // Signed in: the header shows the server's balance, and again after a change on the server and
            // the header's refresh (a tap on the balance); another user's shows his.
            val ana = backend.addUser("87654321X", "Secret123!", "ana@example.test", balance = 25.0)
            val bea = backend.addUser("11223344B", "Secret456!", "bea@example.test", balance = 7.25)
            val wallet = component.walletSessionManagerProvider.get() as WalletSessionManager
            signIn(wallet, ana.document)
            // The balance shows with a decimal comma and the euro sign: 25.0 appears as 25,00 €,
            // and after the server change 40.5 appears as 40,50 €.
            waitForText("25,00 €")
            ana.balance = 40.5
            compose.onNodeWithText("25,00 €").performClick()
            waitForText("40,50 €")
            // Signing in the second user replaces the session, and the header follows with 7,25 €.
            signIn(wallet, bea.document)
            waitForText("7,25 €")
        }
    }

    @Test
    fun aBottomBarItemShowsItsIconAboveItsLabel() {
        // An item of a phone's bottom bar, 56 dp high: a 24 dp icon over the home tab's label.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Box(Modifier.height(56.dp)) {
                ItemIconAndLabel({ Box(Modifier.size(24.dp).testTag("icon")) }, { Text(text(R.string.tabbar_home)) })
            }
        }
        val icon = compose.onNodeWithTag("icon").getBoundsInRoot()
        val label = compose.onNodeWithText(text(R.string.tabbar_home)).getBoundsInRoot()
        // The icon's bottom edge must not fall below the label's top, so the two do not overlap;
        // the failure message prints both bounds.
        assertTrue("icon $icon overlaps label $label", icon.bottom <= label.top)
    }

    @Test
    fun changePasswordLinkOpensTheNewPasswordScreen() {
        val link = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://example.test" + text(R.string.deeplink_path_changepass) + "?t=reset-token"))
        val user = backend.addUser("87654321X", "Secret123!", "ana@example.test")
        // The backend accepts reset-token for this user; using the token should remove the entry.
        backend.resetTokens["reset-token"] = user
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            // The start runs its course (the permission step ends in the welcome of a first start), and the
            // link's new password screen opens over it.
            val root = StartedApp.rootNavControllerPastStart(compose, scenario, "nueva_contrasena")
            waitForText(text(R.string.newPassword_title))
            // The screen sits on top of onboarding in the back stack, so leaving it returns to the
            // welcome.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); root.previousBackStackEntry?.destination?.route == "onboarding" }
            // The route's argument holds the bare token taken from the query.
            assertEquals("reset-token", root.currentBackStackEntry?.arguments?.getString("arg_uri_intent_received"))
            // The new password typed twice and sent: the server's password changes with the link's token,
            // which is used up, and the screen is left (the button lies below the fold: scrolled to, as a user does).
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("Invierno*4412")
            fields[1].performTextInput("Invierno*4412")
            compose.onNodeWithText(text(R.string.newPassword_button_resetPass)).performScrollTo().performClick()
            // Polled, with the main looper run each round, until the backend's user holds the new
            // password.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); user.password == "Invierno*4412" }
            assertEquals(emptyMap<String, Any>(), backend.resetTokens)
            // Back on onboarding once the request has gone through.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); root.currentBackStackEntry?.destination?.route == "onboarding" }
        }
        // A coupon game's link opens its route on the game it names.
        val game = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(text(R.string.deeplink_scheme) + "://cuponazo"))
        ActivityScenario.launch<MainActivity>(game).use {
            waitForText(text(R.string.lottery_cuponazo))
        }
    }

    @Test
    fun changePasswordLinkKeepsAWholeTokenThatHoldsASeparator() {
        val link = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://example.test" + text(R.string.deeplink_path_changepass) + "?t=" + Uri.encode("reset&token")))
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            val root = StartedApp.rootNavControllerPastStart(compose, scenario, "nueva_contrasena")
            // The argument holds the decoded token, separator included.
            assertEquals("reset&token", root.currentBackStackEntry?.arguments?.getString("arg_uri_intent_received"))
        }
    }

    @Test
    fun permissionStepsComeInTheirOrderThenTheWelcome() {
        // Nothing answered yet: no legal age stored, the location and notification permissions not granted.
        offMainThread { store.cartState().edit { it.remove(StorageKeys.isAdult); it.remove(StorageKeys.notificationPermTime); it.remove(StorageKeys.notificationPermDenied) } }
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow reports both permissions as not granted until grantRequested grants
        // them.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // The device's location is on (its network provider).
        Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The legal age first.
            waitForText(text(R.string.button_accept))
            // The location sheet must not appear before the legal age is accepted.
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.alert_location_title)))
            compose.onNodeWithText(text(R.string.button_accept)).performClick()
            // Then the location, which the system grants.
            waitForText(text(R.string.button_shareLocation))
            compose.onNodeWithText(text(R.string.button_shareLocation)).performClick()
            grantRequested(scenario, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Then the notifications, which the system grants too; the app goes on to its welcome.
            waitForText(text(R.string.button_enableNotifications))
            compose.onNodeWithText(text(R.string.button_enableNotifications)).performClick()
            grantRequested(scenario, Manifest.permission.POST_NOTIFICATIONS)
            waitForText(text(R.string.login_registerNow))
        }
        // Answered once: the next start asks nothing.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.login_registerNow))
            // On the second start, neither the legal-age sheet nor the notification sheet shows.
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.button_accept)))
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.button_enableNotifications)))
        }
    }

    @Test
    fun aLocationRefusedForGoodPointsToTheAppSettings() {
        offMainThread { store.cartState().edit { it.remove(StorageKeys.isAdult) } }
        val app = RuntimeEnvironment.getApplication()
        // Only location is denied here; the notification permission is left as the shadow has it.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText(text(R.string.button_accept))
            compose.onNodeWithText(text(R.string.button_accept)).performClick()
            waitForText(text(R.string.button_shareLocation))
            compose.onNodeWithText(text(R.string.button_shareLocation)).performClick()
            // Refused, and the system will not ask again (no rationale): the app points to its settings page.
            grantRequested(scenario, Manifest.permission.ACCESS_COARSE_LOCATION, granted = false)
            // The settings explanation appears instead of a new request.
            waitForText(text(R.string.alert_locationAuthorizationDenied_subtitle1))
        }
    }

    @Test
    fun aRefusedNotificationPermissionIsNotAskedAgainAtTheNextStart() {
        // The legal age stored and the location granted; the notifications never answered.
        offMainThread { store.cartState().edit { it.remove(StorageKeys.notificationPermTime); it.remove(StorageKeys.notificationPermDenied) } }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText(text(R.string.button_enableNotifications))
            compose.onNodeWithText(text(R.string.button_enableNotifications)).performClick()
            // The store slow to write (the device's storage busy): the answer's write waits behind another one.
            val held = CountDownLatch(1)
            val answered = CountDownLatch(1)
            thread { runBlocking { store.cartState().edit { held.countDown(); answered.await(10, TimeUnit.SECONDS); Thread.sleep(1500) } } }
            // Waits until the blocking edit is inside its transaction before the refusal is
            // answered.
            held.await()
            grantRequested(scenario, Manifest.permission.POST_NOTIFICATIONS, granted = false)
            // Released only after the refusal has been delivered, so the refusal's write is queued
            // behind the held one.
            answered.countDown()
            // The welcome still appears despite the delayed write.
            waitForText(text(R.string.login_registerNow))
        }
        // Refused once: the next start goes to the welcome without the sheet.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.login_registerNow))
            assertEquals(0, compose.onAllNodesWithTextCount(text(R.string.button_enableNotifications)))
        }
        // Five days later the refusal's rule asks again (the legal-age sheet, whose answer runs the steps),
        // and once answered the start goes on to the welcome.
        offMainThread { store.cartState().edit { it[StorageKeys.notificationPermTime] = System.currentTimeMillis() - 5 * 86_400_000L } }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The start shows the legal-age sheet again, and accepting it runs the steps.
            waitForText(text(R.string.button_accept))
            compose.onNodeWithText(text(R.string.button_accept)).performClick()
            waitForText(text(R.string.login_registerNow))
        }
    }

    /** The system's answer to the permission request the activity made last: [permission] granted (or refused). */
    private fun grantRequested(scenario: ActivityScenario<MainActivity>, permission: String, granted: Boolean = true) {
        // Waits until the activity's last request includes the permission, so the answer follows a
        // real request.
        compose.waitUntil(10_000) {
            var asked = false
            scenario.onActivity { asked = Shadows.shadowOf(it).lastRequestedPermission?.requestedPermissions?.contains(permission) == true }
            asked
        }
        // Granted in the shadow application first, so later permission checks see it.
        if (granted) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        scenario.onActivity {
            val request = Shadows.shadowOf(it).lastRequestedPermission
            // The results array has a single entry, answering one requested permission.
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        }
    }

    @Test
    fun aSessionLastsUntilItExpiresAndItsRenewalIsRefused() {
        // A user added to the backend to sign in through the form.
        backend.addUser("55667788Z", "Clave123!", "luis@example.test", balance = 12.0)
        val wallet = component.walletSessionManagerProvider.get() as WalletSessionManager
        ActivityScenario.launch(MainActivity::class.java).use {
            enterHome()
            // Signed in through the form.
            compose.onNodeWithText(text(R.string.commons_access)).performClick()
            // The login form's document label shows once the form opens.
            waitForText("DNI/NIE")
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("55667788Z")
            fields[1].performTextInput("Clave123!")
            compose.onNodeWithText(text(R.string.commons_access)).performClick()
            // The sign-in is done once the wallet's event channel has replayed a value.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); wallet.eventChannel.replayCache.isNotEmpty() }
        }
        // The app started again a while later (past the home's check interval): still signed in.
        val closedAt = System.currentTimeMillis()
        // Waits for more than two seconds of wall time before the next start.
        compose.waitUntil(5_000) { System.currentTimeMillis() - closedAt > 2_000 }
        ActivityScenario.launch(MainActivity::class.java).use {
            // My account in the personal area shows that the user is still signed in.
            waitForText(text(R.string.personalArea_myAccount))
            // The server's session expires: a balance fetch renews it, and the session goes on with the new token.
            val first = wallet.getAccessToken()
            backend.expireSessions("55667788Z")
            // The renewed session's balance is awaited below (not the one the start already fetched).
            wallet.eventChannel.resetReplayCache()
            wallet.refresh()
            // The renewed token differs from the first one and is a session the backend knows.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); wallet.getAccessToken().let { it != first && it in backend.sessions } }
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); wallet.eventChannel.replayCache.isNotEmpty() }
            compose.waitForIdle()
            // Only the renewed session remains on the server, so the old one was dropped.
            assertEquals(setOf(wallet.getAccessToken()), backend.sessions.keys)
            assertEquals(1, compose.onAllNodesWithTextCount(text(R.string.personalArea_myAccount)))
            // Expired again, and the server refuses its renewal: the login shows.
            backend.sessions.clear()
            wallet.refresh()
            waitForText("DNI/NIE")
            assertEquals("", wallet.getAccessToken())
        }
    }

    @Test
    fun rootNoticesOpenTheirScreens() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            enterHome()
            // The app's own repository, the one the root notices follow.
            val connectivity = component.connectivityRepoProvider.get() as ConnectivityRepo
            // An API error reported by any request opens the error screen.
            connectivity.reportApiError(ApiError(500, "Internal error"))
            waitForText(text(R.string.commons_error_title))
            // A lost session connection opens the lost-connection screen.
            connectivity.handleThrowable(SessionException("lost"))
            waitForText(text(R.string.lostConnection_error_title))
            // A service that timed out opens the unknown-error screen over it.
            connectivity.handleThrowable(SocketTimeoutException("timeout"))
            compose.waitUntil(10_000) {
                compose.onAllNodesWithTextCount(text(R.string.commons_error_title)) > 0 &&
                    compose.onAllNodesWithTextCount(text(R.string.lostConnection_error_title)) == 0
            }

            // A balance refresh refused for a big prize to transfer (as the resume check asks it, with
            // ResultCallback 11 as its transfer-blocked handler) opens the big-prize screen.
            backend.addUser("87654321X", "Secret123!", "ana@example.test", balance = 25.0).jackpotTransfer = true
            val session = backend.openSession("87654321X")
            val wallet = component.walletSessionManagerProvider.get() as WalletSessionManager
            wallet.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
            var navigation: NavigationViewModel? = null
            // ViewModelProvider on the activity gives the activity's instance of the navigation
            // model, from its ViewModelStore.
            scenario.onActivity { navigation = ViewModelProvider(it)[NavigationViewModel::class.java] }
            wallet.refresh(null, ResultCallback(navigation!!, 11))
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                compose.onAllNodesWithTextCount(text(R.string.userState_majorPrice_title)) > 0
            }
        }
    }
}
