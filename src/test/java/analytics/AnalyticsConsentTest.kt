/*
 * Checks that AnalyticsConfig's debugEnabled follows the stored consent: off with nothing stored,
 * on after a grant, off again after a denial. Each config is built only after the consent write
 * has finished, and its startup work is awaited before the flag is read.
 */
package analytics

import androidx.test.core.app.ApplicationProvider
import app.flow.CartApi
import app.flow.FirebaseConsentUpdate
import datasource.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Firebase template's consent as the consent glue stores it (FirebaseConsentUpdate in the data
 * source's scope) and the analytics switch that reads it (AnalyticsConfig, built as the wiring does).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentTest {

    /**
     * Joining the launched update makes the store write complete first. Anything AnalyticsConfig
     * launches in its scope becomes a child of job, and joining those children lets debugEnabled
     * be read once they have settled.
     */
    private fun configAfterConsent(source: CartApi, granted: Boolean): AnalyticsConfig = runBlocking {
        source.scope.launch(block = FirebaseConsentUpdate(source, granted, 0)).join()
        val job = Job()
        val config = AnalyticsConfig(source, CoroutineScope(job + Dispatchers.IO))
        job.children.toList().joinAll()
        config
    }

    @Test
    fun grantedConsentEnablesEventsAndDenialDisablesThem() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = CartApi(context, ConnectivityHelper(context))

        // nothing stored yet: events stay off
        val job = Job()
        val fresh = AnalyticsConfig(source, CoroutineScope(job + Dispatchers.IO))
        runBlocking { job.children.toList().joinAll() }
        assertFalse(fresh.debugEnabled)

        assertTrue(configAfterConsent(source, true).debugEnabled)
        assertFalse(configAfterConsent(source, false).debugEnabled)
    }
}
