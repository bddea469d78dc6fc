/*
 * Three small function objects serve as Compose callbacks. One reruns the forced-update dialog on
 * recomposition with the same arguments. One opens the store link in another app. One forwards a
 * remembered click to the action it wraps.
 */
package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import app.coroutines3.DividerComposables

/** ForceUpdateDialog's restart: the same call again, its changed flags marked as a recomposition. */
class ForceUpdateRestart(
    private val storeLink: String,
    private val logoRes: Int,
    private val changed: Int,
    private val message: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The dialog takes the message before the logo resource, which is not the order of this
        // class's constructor.
        DividerComposables.ForceUpdateDialog(storeLink, message, logoRes, composer, f2.b_2.E(changed or 1))
    }
}

/** Opens the app's page in the store ([storeLink]) outside the app. */
class StoreLinkAction(private val context: Context, private val storeLink: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** A remembered click: runs [action]. */
class ClickActionWrapper(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
