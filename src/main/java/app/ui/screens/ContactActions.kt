/*
 * For an id, it takes the first "tel" and the first "mail" entry from contacts and, for each one
 * found, dials it or sends an email through CommonUtils.
 */
package app.ui.screens

import android.content.Context
import app.support.CommonUtils
import app.codec.e_2
import app.codec.g_2
import app.codec.a
import app.codec.b

internal class ContactActions(private val contacts: g_2, private val context: Context) : Function1<Int, Unit> {

    /**
     * The two lookups are independent: a missing entry skips only its own action.
     */
    override operator fun invoke(id: Int) {
        val phone: e_2? = contacts.b(id, id, "tel").firstOrNull()
        if (phone != null) {
            CommonUtils.dialPhone(context, phone.a)
        }
        val email: e_2? = contacts.b(id, id, "mail").firstOrNull()
        if (email != null) {
            CommonUtils.sendEmail(context, email.a)
        }
    }
}
