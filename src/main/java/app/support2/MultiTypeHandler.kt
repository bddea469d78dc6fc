package app.support2

import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.melvarel.sdk.PushMessage
import com.melvarel.sdk.w_2

/**
 * A handler shared by several call sites; [kind] tells which. Kind 27 is the messaging service's push
 * handler: [first] the received RemoteMessage, [second] the service (the context the push is shown in).
 */
class MultiTypeHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {

    /** Kind 27: hands the push to the push SDK, which reports its receipt and shows it. */
    fun showMelvarelNotification(payload: PushMessage) {
        val context = second as Context
        val bundle = (first as RemoteMessage).toIntent().extras ?: return
        w_2.e(context, bundle, payload)
        w_2.a(context, bundle, payload)
    }

    /** [showMelvarelNotification] as the SDK's dispatcher calls it, once an encrypted push is readable. */
    fun handleMessage(payload: PushMessage) = showMelvarelNotification(payload)

    companion object {
        /** A push that could not be read or shown is recorded in Crashlytics. */
        @JvmStatic
        fun reportPushError(e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        /** [reportPushError] as the SDK's dispatcher calls it. */
        @JvmStatic
        fun reportError(e: Exception) = reportPushError(e)
    }
}
