/*
 * Exercises the consent glue three ways: through the app launched with a stored choice, through
 * the cookie settings screen reached in the UI, and by calling applyConsents directly with a
 * hand-built list. The consent SDK facade keeps its decisions and second layer in static fields,
 * and the data store outlives each test, so clear resets both before and after every test, by
 * reflection and by clearing the store. Results are read back from the stored analytics switch,
 * which is polled because it is written some time after launch. The last test checks that the
 * deep-link activity finishes on the consent link only.
 */
package app.consent

import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import analytics.AnalyticsTracker
import analytics.Cache
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.providers.AppComponent
import app.flow.CartApi
import app.onboarding.ShowFirstLayerSCC
import app.ui.compose.ConsentAndActionLambda
import com.usercentrics.sdk.SdkFacade
import com.usercentrics.sdk.UsercentricsServiceConsent
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import money.StartedApp
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The consent glue: the consent layer that MainActivity's content shows first, its answer per service
 * template applied to analytics (Firebase's template: the stored analytics switch and Firebase's own
 * consent) and to Adjust's start.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentJobTest {
    /**
     * An empty rule: the app helpers launch the activities, and the rule only finds and drives
     * their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()
    private val context = ApplicationProvider.getApplicationContext<Context>()
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start (the tracker's).
        .also { prepareFirstStart() }
    /**
     * source is the store the analytics switch is read back from, and the store handed to
     * applyConsents.
     */
    private val component = (context as OnceJuegosApplication).generatedComponent() as AppComponent
    private val source = component.dataSourceWrapper.get() as CartApi

    /**
     * The store and the consent SDK's choices outlive the test (one per process): both start and end empty,
     * and no second layer stays open.
     */
    @Before
    @After
    fun clear() = runBlocking<Unit> {
        source.dataStore(context).edit { it.clear() }
        // The field is static, so get(null) reads it; clearing the map drops every saved template
        // decision.
        SdkFacade::class.java.getDeclaredField("decisions").let { field ->
            field.isAccessible = true
            (field.get(null) as MutableMap<*, *>).clear()
        }
        // Setting the static second layer to null means a layer opened in one test is not found
        // open by the next.
        SdkFacade::class.java.getDeclaredField("secondLayer").let { field ->
            field.isAccessible = true
            field.set(null, null)
        }
    }

    @After
    fun stop() = app.stop()

    /**
     * Polls every 20 ms, for up to ten seconds, until the switch has been written, then reads it.
     * withTimeout throws if it never appears, so a stored false is told apart from a missing
     * value.
     */
    private fun storedAnalyticsConsent(): Boolean? = runBlocking {
        withTimeout(10_000) {
            while (source.getBoolean(Cache.ANALYTICS_ENABLED) == null) delay(20)
        }
        source.getBoolean(Cache.ANALYTICS_ENABLED)
    }

    /** Waits for the stored analytics switch to read [expected], the main looper running meanwhile. */
    private fun awaitAnalyticsConsent(expected: Boolean) =
        assertTrue(idleUntil { runBlocking { source.getBoolean(Cache.ANALYTICS_ENABLED) } == expected })

    @Test
    fun theAnswerOfTheConsentLayerReachesAnalytics() {
        // The user's answer on the banner: analytics and Adjust allowed (Adjust then starts).
        SdkFacade.saveDecisions(mapOf(FIREBASE to true, ADJUST to true))
        // use closes the launched app when the block ends, even if the assertion throws.
        app.launch().use {
            // The root content shows the consent layer first; its answer is applied.
            assertEquals(true, storedAnalyticsConsent())
        }
    }

    @Test
    fun theCookieSettingsApplyTheChoiceMadeOnTheSecondLayer() {
        // A start where a choice already existed: analytics allowed.
        SdkFacade.saveDecisions(mapOf(FIREBASE to true, ADJUST to false))
        app.launchToHome(compose).use {
            // The stored choice is applied at start. Waiting for it first makes the later false a
            // change caused by the second layer.
            awaitAnalyticsConsent(true)
            // Personal area › Legal › cookie management opens the settings layer.
            compose.onAllNodesWithText(context.getString(R.string.commons_access))[0].performClick()
            // Each navigation step waits up to ten seconds for the next entry to be composed
            // before clicking it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.personalArea_legal)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(context.getString(R.string.personalArea_legal)).performScrollTo().performClick()
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText(context.getString(R.string.personalArea_cookiesManagement)).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText(context.getString(R.string.personalArea_cookiesManagement)).performScrollTo().performClick()
            compose.waitForIdle()
            // Analytics refused there: the stored switch follows.
            assertTrue(SdkFacade.chooseOnSecondLayer(mapOf(FIREBASE to false)))
            awaitAnalyticsConsent(false)
        }
    }

    @Test
    fun eachTemplateGoesToItsOwnConsumer() {
        // The real tracker from the component, so the consents reach the app's own analytics
        // wiring.
        val analytics = component.analyticsTag.get() as AnalyticsTracker
        var adjustStarts = 0
        val layerResults = ArrayList<Boolean>()
        // The Adjust starter is a counter and the first-layer callback records each result, so the
        // calls to each can be counted.
        fun apply(vararg consents: Pair<String, Boolean>) = ConsentAndActionLambda.applyConsents(
            analytics, source, { adjustStarts++ }, ShowFirstLayerSCC { layerResults.add(it) },
            consents.map { UsercentricsServiceConsent(it.first, it.second) },
        )

        // Analytics refused, Adjust allowed, another service only logged; the layer is told once.
        apply(FIREBASE to false, ADJUST to true, "other" to true)
        // Worked: Firebase false gives a stored false, Adjust true gives one start, the other
        // template changes neither, and the layer gets a single true.
        assertEquals(false, storedAnalyticsConsent())
        assertEquals(1, adjustStarts)
        assertEquals(listOf(true), layerResults)

        // Adjust refused: not started.
        apply(ADJUST to false)
        // Still 1: a refused Adjust does not call the starter.
        assertEquals(1, adjustStarts)
    }

    @Test
    fun theConsentLinkClosesOnceTheConsentSdkHasStarted() {
        // The consent link is the app's scheme with the cookies host.
        val link = Uri.parse(context.getString(R.string.deeplink_scheme) + "://cookies")
        // create runs only onCreate, and the activity is inspected at once, with no later
        // lifecycle steps.
        val opened = Robolectric.buildActivity(
            UsercentricsDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).setClass(context, UsercentricsDeepLinkActivity::class.java),
        ).create().get()
        // The application started the consent SDK, so the link's activity is done at once.
        assertTrue(opened.isFinishing)

        // Another host of the app's scheme is not the consent link: it stays.
        val other = Uri.parse(context.getString(R.string.deeplink_scheme) + "://home")
        val stays = Robolectric.buildActivity(
            UsercentricsDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, other).setClass(context, UsercentricsDeepLinkActivity::class.java),
        ).create().get()
        // Not finishing after create: the activity left a non-consent link alone.
        assertFalse(stays.isFinishing)
    }

    /**
     * The consent SDK's template ids for Firebase and Adjust, which the glue uses to route each
     * answer.
     */
    companion object {
        const val FIREBASE = "HkocEodjb7"
        const val ADJUST = "zs6KpP0hXg7UuS"
    }
}
