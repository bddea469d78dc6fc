/*
 * Holds two function objects bound to a MainActivity. One requests the FCM token only when its
 * flag is true and hands the result to an FcmTokenListener. The other forwards an event name to
 * the activity's analytics with no extra parameters.
 */
package app.onboarding

import app.messaging.FcmTokenListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity

class MainActivityTokenHandler(
    private val activity: MainActivity,
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            try {
                // The token arrives asynchronously in the listener. Only exceptions thrown while
                // making the request are caught and recorded as a new Exception carrying their
                // message.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(activity) as com.google.android.gms.tasks.OnCompleteListener<String>)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(Exception("Error obtaining fcm token: Exception  ${e.localizedMessage}"))
            }
        }
    }
}

class MainActivityEventTracker(
    private val activity: MainActivity,
) : (String) -> Unit {

    override fun invoke(event: String) {
        activity.analytics.trackEvent(event, emptyMap(), true)
    }
}
