/*
 * Records an uncaught exception as an error event, posts a notification for it unless the error
 * screens are open, then hands the exception to the handler that was installed before.
 * uncaughtException fills an HttpErrorEvent with the thread name, exception class, message and
 * full stack trace. It starts persisting the event on an IO coroutine and reaches the notifier and
 * cleaner through the collector. The default handler is called last, so all of this runs before
 * it.
 */
package app.onboarding

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.chuckerteam.chucker.api.ChuckerCollector
import app.chucker.ChuckerUi
import app.chucker.ClearActionType
import app.chucker.HttpErrorEvent
import app.chucker.cleaner
import app.chucker.notifier
import es.valrelor.juegosonce.mobile.R
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Custom UncaughtExceptionHandler that records app crashes/exceptions with Chucker
 * and shows a notification.
 */
class CrashReporter(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val chuckerCollector: ChuckerCollector,
) : Thread.UncaughtExceptionHandler {

    /**
     * If defaultHandler is null, nothing is passed on and the exception ends here.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        val tag = "uncaughtException in ${t.name}"
        // All six constructor arguments are null, and the fields are filled in one by one below.
        val event = HttpErrorEvent(null, null, null, null, null, null)
        event.tag = tag
        event.timestamp = System.currentTimeMillis()
        val exceptionName = e.javaClass.name
        event.exceptionName = exceptionName
        val message = e.message
        event.message = message
        val writer = StringWriter()
        // printStackTrace writes the trace and its cause chain into the StringWriter, and that
        // text becomes the stored stackTrace.
        e.printStackTrace(PrintWriter(writer))
        event.stackTrace = writer.toString()
        // persist runs on a new coroutine and is not awaited, so the notification and the
        // delegation below go ahead without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { event.persist() }

        val notifier = chuckerCollector.notifier
        val context = notifier.context
        // No notification while the Chucker screens are showing
        if (!ChuckerUi.isShowing) {
            // The title is the exception class name, and the text is its message, which may be
            // null.
            val builder = NotificationCompat.Builder(context, "chucker_errors")
                .setContentIntent(notifier.errorsIntent)
                .setLocalOnly(true)
                .setSmallIcon(R.drawable.chucker_ic_error_notifications)
                .setColor(ContextCompat.getColor(context, R.color.chucker_status_error))
                .setContentTitle(exceptionName)
                .setAutoCancel(true)
                .setContentText(message)
                .addAction(notifier.createClearAction(ClearActionType.ERRORS))
            // Because the id is fixed, a new crash notification replaces one that is still shown
            // instead of adding a second.
            notifier.notificationManager.notify(3546, builder.build())
        }

        chuckerCollector.cleaner.clear()
        // Pass on to the default handler (crash the app as intended)
        defaultHandler?.uncaughtException(t, e)
    }
}
