/*
 * Checks that CrashReporter, given a previous handler and a ChuckerCollector, posts one crash
 * notification and forwards every uncaught exception. Two exceptions in a row must both reach the
 * previous handler in order, while only one notification remains. That notification is titled with
 * the second exception's class name.
 */
package app.onboarding

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.chuckerteam.chucker.api.ChuckerCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An uncaught exception is recorded with Chucker and shown as the crash notification (one id, so a
 * later crash replaces it), then always handed to the handler that was there before.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun crashIsNotifiedThenPassedToThePreviousHandler() {
        val passedOn = ArrayList<Throwable>()
        // The previous handler only records what it receives, so the test process survives the two
        // simulated crashes.
        val reporter = CrashReporter({ _, e -> passedOn.add(e) }, ChuckerCollector(context))
        val first = IllegalStateException("first")
        val second = IllegalArgumentException("second")

        reporter.uncaughtException(Thread.currentThread(), first)
        reporter.uncaughtException(Thread.currentThread(), second)

        assertEquals(listOf<Throwable>(first, second), passedOn)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Two crashes leave a single notification because the second replaced the first under the
        // same id.
        assertEquals(1, shown.size)
        val notification = shadowOf(manager).getNotification(3546)
        assertNotNull(notification)
        // The title holds the class name of the latest exception, IllegalArgumentException, not
        // the first one.
        assertEquals(IllegalArgumentException::class.java.name, notification.extras.getString("android.title"))
    }
}
