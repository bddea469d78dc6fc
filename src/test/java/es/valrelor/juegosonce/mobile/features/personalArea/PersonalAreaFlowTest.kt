/*
 * Walks the personal area through the launched app's Compose UI: legal documents opened offline,
 * and a signed-in user's account sections, data and logout. StartedApp owns the backend and
 * session manager, and each test launches the activity through it, signing in either by writing a
 * server-opened session into the manager or by filling in the sign-in form. Steps wait on visible
 * strings with 10 s timeouts, since navigation and network answers arrive asynchronously. On any
 * failure the semantics tree is printed before the error is rethrown.
 */
package es.valrelor.juegosonce.mobile.features.personalArea

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.R
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import app.session.UserSessionState
import money.StartedApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The personal area from the first screen: its legal documents, and a signed-in user's account sections. */
@RunWith(RobolectricTestRunner::class)
class PersonalAreaFlowTest {

    /**
     * An empty compose rule, because each test launches the activity itself through StartedApp.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One started app per test, whose backend and session manager the tests reach through it;
     * stop() tears it down after each test.
     */
    private val app = StartedApp()
    private val backend = app.backend

    @After
    fun stop() = app.stop()

    private fun text(id: Int) = context.getString(id)

    private fun type(label: Int, value: String) {
        // Finds the text field by the label text it shows.
        val node = compose.onNode(hasSetTextAction() and hasText(text(label)))
        // performScrollTo throws when the node has no scrollable parent, so that failure is
        // ignored and the field is typed into where it stands.
        runCatching { node.performScrollTo() }
        node.performTextInput(value)
    }

    /**
     * Fetches nodes without asserting, so it can serve as a waitUntil condition that is false
     * until the text appears.
     */
    private fun shown(id: Int) = compose.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Prints the semantics tree down to a depth of 100 under the given tag.
     */
    private fun dump(tag: String) = println(tag + " " + compose.onAllNodes(isRoot()).printToString(100))

    /** The web views the activity shows, wherever they stand in its views. */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun legalDocumentsOpenFromThePersonalArea() {
        // Launched offline, so the web route first reports the lost connection.
        app.launch(online = false).use { scenario ->
            try {
                // The welcome's way in, then the home's: the personal area.
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                compose.onNodeWithText(text(R.string.commons_access)).performClick()
                // The home shows the same label; the first match is tapped since there can be more
                // than one.
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                compose.onAllNodesWithText(text(R.string.commons_access))[0].performClick()
                compose.waitUntil(10000) { shown(R.string.personalArea_legal) }
                compose.onNodeWithText(text(R.string.personalArea_legal)).performScrollTo().performClick()
                compose.waitUntil(10000) { shown(R.string.personalArea_contractConditions) }
                compose.onNodeWithText(text(R.string.personalArea_contractConditions)).performScrollTo().performClick()
                // The sandbox has no network: the web route says so first; once told, the page shows.
                compose.waitUntil(10000) { shown(R.string.lostConnection_error_title) }
                // Accepting the lost-connection notice lets the web route go on to load the page.
                compose.onNodeWithText(text(R.string.button_accept)).performClick()
                // The contract conditions' PDF loads in the app's web view.
                var loaded: String? = null
                // The view tree is read inside onActivity, on the activity's thread; the first web
                // view whose shadow has recorded a loaded URL wins.
                compose.waitUntil(10000) {
                    scenario.onActivity { activity ->
                        loaded = webViews(activity.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
                    }
                    loaded != null
                }
                // The loaded URL doubles as the failure message.
                assertTrue(loaded!!, loaded!!.contains("condiciones_contrato.pdf"))
            } catch (e: Throwable) {
                dump("TREEFAIL")
                throw e
            }
        }
    }

    @Test
    fun signedInThePersonalAreaOpensTheAccountSections() {
        // Signed in through the app's session store, with the session the server opened; the
        // balance it then fetches is what the personal area shows a signed-in user by.
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        val manager = app.sessions
        // Writes the server's tokens and user code into the app's session state, so the app treats
        // the user as signed in without the sign-in form.
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // Refreshing fetches the session's balance, by which the personal area recognises a
        // signed-in user.
        manager.refresh()
        app.launch().use {
            try {
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                compose.onNodeWithText(text(R.string.commons_access)).performClick()
                // The home's way into the personal area (the home may open it by itself once the
                // session's balance has come).
                compose.waitUntil(10000) { shown(R.string.personalArea_myAccount) || shown(R.string.commons_access) }
                // Taps the home's entry only when the account menu has not already opened on its
                // own.
                if (!shown(R.string.personalArea_myAccount)) compose.onAllNodesWithText(text(R.string.commons_access))[0].performClick()
                // No sign-in form: the account's menu.
                compose.waitUntil(10000) { shown(R.string.personalArea_myAccount) }
                // No text field on screen means no sign-in form is shown.
                assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
                compose.onNodeWithText(text(R.string.personalArea_myAccount)).performClick()
                // The account's sections, purchases first.
                compose.waitUntil(10000) { shown(R.string.personalArea_myPurchases) }
            } catch (e: Throwable) {
                dump("TREEFAIL")
                throw e
            }
        }
    }
    @Test
    fun thePersonalAreaShowsTheSignedInUsersDataAndLogsOut() {
        // A fresh account with a 12.0 balance, so its data shows only after a real sign-in.
        val user = backend.addUser("51837264W", "Clave.2024", "marta@example.com", balance = 12.0)
        val manager = app.sessions
        app.launch().use {
            try {
                // The welcome's way in, then the home's: the personal area's sign-in form, filled in.
                compose.waitUntil(10000) { shown(R.string.commons_access) }
                compose.onNodeWithText(text(R.string.commons_access)).performClick()
                compose.waitUntil(10000) { compose.onAllNodes(hasText("DNI/NIE")).fetchSemanticsNodes().isNotEmpty() || shown(R.string.commons_access) }
                // The sign-in form may already be open; the home's entry is tapped only if the
                // "DNI/NIE" field is missing.
                if (compose.onAllNodes(hasText("DNI/NIE")).fetchSemanticsNodes().isEmpty()) compose.onAllNodesWithText(text(R.string.commons_access))[0].performClick()
                compose.waitUntil(10000) { compose.onAllNodes(hasText("DNI/NIE")).fetchSemanticsNodes().isNotEmpty() }
                // The form's text fields are taken by order: document first, password second.
                compose.onAllNodes(hasSetTextAction())[0].performTextInput(user.document)
                compose.onAllNodes(hasSetTextAction())[1].performTextInput("Clave.2024")
                compose.onNodeWithText(text(R.string.commons_access)).performClick()
                // Signed in, the home: its header's personal-area icon opens the user's area.
                compose.waitUntil(10000) { shown(R.string.tabbar_home) && shown(R.string.personalArea_myAccount) }
                // Taps the header icon by its content description, "Área personal" written with a
                // Unicode escape.
                compose.onNodeWithContentDescription("\u00c1rea personal").performClick()
                compose.waitUntil(10000) { compose.onAllNodes(hasText(user.email)).fetchSemanticsNodes().isNotEmpty() }
                assertTrue(compose.onAllNodes(hasText(text(R.string.personalArea_availible_balance), substring = true)).fetchSemanticsNodes().isNotEmpty())
                assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
                assertTrue(shown(R.string.personalArea_recharge_balance))
                // The menu's logout: the session ends on the server and in the app, and the area is left.
                compose.onNodeWithText(text(R.string.logout_button_closeSesion)).performScrollTo().performClick()
                // Waits for both sides: the server has no open session left for this user and the
                // app's manager reports signed out.
                compose.waitUntil(10000) { backend.openSessions(user.document) == 0 && !manager.isLoggedIn() }
                // The logout entry gone from the screen shows the area was left.
                compose.waitUntil(10000) { !shown(R.string.logout_button_closeSesion) }
            } catch (e: Throwable) {
                dump("TREEFAIL")
                throw e
            }
        }
    }
}
