/*
 * Builds semantics blocks for the location and notification alerts from string resources; each
 * gives w_2.e a three-line text of app name, alert title and subtitle.
 */
package ui.compose

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.compose.DelegatingAction
import es.valrelor.juegosonce.mobile.R
import app.layout2.w_2

object ShareLocationSemantics {

    val LOCATION: (Context, () -> Unit) -> (SemanticsPropertyReceiver.() -> Unit) = { context, onShare ->
        {
            w_2.e(this, "${context.getString(R.string.appname)}\n${context.getString(R.string.alert_location_title)}\n${context.getString(R.string.alert_location_subtitle)}")
            // Both blocks reuse the share-location label, and only the DelegatingAction variant
            // differs, 27 here.
            w_2.d(this, context.getString(R.string.button_shareLocation), DelegatingAction(27, onShare))
        }
    }

    val NOTIFICATION: (Context, () -> Unit) -> (SemanticsPropertyReceiver.() -> Unit) = { context, onShare ->
        {
            w_2.e(this, "${context.getString(R.string.appname)}\n${context.getString(R.string.alert_notification_title)}\n${context.getString(R.string.alert_notification_subtitle)}")
            // Variant 29, with the same button label as LOCATION.
            w_2.d(this, context.getString(R.string.button_shareLocation), DelegatingAction(29, onShare))
        }
    }
}
