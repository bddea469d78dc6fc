/*
 * Opens a contact channel and then runs two callbacks in order. Mode 0 dials the fixed number, and
 * any other mode starts an email to the fixed address.
 */
package app.contacts

import android.content.Context
import functions.ActionCallback
import app.util3.CompatUtils

class ContactLauncher(private val context: Context, private val before: ActionCallback, private val after: ActionCallback, private val mode: Int) : ActionCallback {
    override operator fun invoke() {
        if (mode == 0) {
            CompatUtils.dialPhone(context, "900000000")
        } else {
            CompatUtils.sendEmail(context, "support@service.example")
        }
        before.invoke()
        after.invoke()
    }
}
