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
class MultiTypeHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : okhttp3.Callback {

    /** Kind 27: hands the push to the push SDK, which reports its receipt and shows it. */
    fun showMelvarelNotification(payload: PushMessage) {
        val context = second as Context
        val bundle = (first as RemoteMessage).toIntent().extras ?: return
        w_2.e(context, bundle, payload)
        w_2.a(context, bundle, payload)
    }

    /** [showMelvarelNotification] as the SDK's dispatcher calls it, once an encrypted push is readable. */
    fun handleMessage(payload: PushMessage) = showMelvarelNotification(payload)

    /**
     * Kind 24, the game page's PDF download (PdfDownloadListener: [first] the context, [second] the
     * file name): a successful answer is saved under the file name in the app's downloads folder
     * (the app's files folder when there is no external one). What the app does with the file
     * afterwards is not in the tree.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val context = first as Context
        val fileName = second as String
        response.use { answer ->
            if (!answer.isSuccessful) {
                logging.DebugLogger.log("PDF download failed: HTTP ${answer.code}")
                return
            }
            val folder = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            java.io.File(folder, fileName).outputStream().use { output -> answer.body!!.byteStream().copyTo(output) }
        }
    }

    /** Kind 24: a download that could not be made is logged. */
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        logging.DebugLogger.logError("PDF download failed", e)
    }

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
