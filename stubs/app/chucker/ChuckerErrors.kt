// Stand-in for Chucker 3's throwable recording (RecordedThrowable, its errors notification, the clear action, the
// retention run) under the names CrashReporter uses; the served Chucker 4 dropped it, so each part hands on to
// what Chucker 4 still has (the collector's notification helper and retention manager, its activities).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chucker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.chuckerteam.chucker.api.Chucker
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.chuckerteam.chucker.internal.support.ClearDatabaseJobIntentServiceReceiver
import com.chuckerteam.chucker.internal.support.NotificationHelper
import com.chuckerteam.chucker.internal.ui.BaseChuckerActivity
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Chucker 3's BaseChuckerActivity.isInForeground. */
object ChuckerUi {
    val isShowing: Boolean
        get() = BaseChuckerActivity.isInForeground
}

/** Chucker 3's ClearDatabaseService.ClearAction. */
enum class ClearActionType { TRANSACTIONS, ERRORS }

/**
 * Chucker 3's RecordedThrowable (id, tag, date, class name, message, stack trace). Chucker 4 keeps no
 * throwables, so [persist] writes the event to the log.
 */
class HttpErrorEvent(
    var id: Long?,
    var tag: String?,
    var timestamp: Long?,
    var exceptionName: String?,
    var message: String?,
    var stackTrace: String?,
) {
    fun persist() {
        Log.e(tag ?: "Chucker", "$exceptionName: $message\n$stackTrace")
    }
}

/** Chucker 3's NotificationHelper, errors part, over the context of the collector's Chucker 4 helper. */
class ErrorNotifier(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "chucker_errors",
                    context.getString(R.string.chucker_tab_errors),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    /** Opens Chucker's screens (Chucker 4 has no errors tab). */
    val errorsIntent: PendingIntent
        get() = PendingIntent.getActivity(
            context, 3546, Chucker.getLaunchIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /** The "clear" action: Chucker 4's clearing receiver (it clears what Chucker 4 stores). */
    fun createClearAction(type: ClearActionType): NotificationCompat.Action {
        // The type is ignored here, so both kinds give the same action, which clears what Chucker
        // 4 stores; Chucker 3 put the kind in the intent to choose what to clear.
        val intent = Intent(context, ClearDatabaseJobIntentServiceReceiver::class.java)
        val pending = PendingIntent.getBroadcast(
            context, 11, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Action(R.drawable.chucker_ic_delete_white, context.getString(R.string.chucker_clear), pending)
    }
}

/** Chucker 3's RetentionManager.doMaintenance, handed on to the collector's Chucker 4 retention manager. */
class RetentionCleaner(private val manager: RetentionManager) {
    fun clear() {
        CoroutineScope(Dispatchers.IO).launch { manager.doMaintenance() }
    }
}

private fun ChuckerCollector.privateField(name: String): Any? =
    ChuckerCollector::class.java.getDeclaredField(name).let { it.isAccessible = true; it.get(this) }

/** The collector's notification helper (private in both versions). */
val ChuckerCollector.notifier: ErrorNotifier
    get() = ErrorNotifier((privateField("notificationHelper") as NotificationHelper).context)

/** The collector's retention manager (private in both versions). */
val ChuckerCollector.cleaner: RetentionCleaner
    get() = RetentionCleaner(privateField("retentionManager") as RetentionManager)
