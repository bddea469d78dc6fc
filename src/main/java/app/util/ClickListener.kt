/*
 * Handles a view click by kind: 0 invokes the owner's handlers.action as a ReferenceInvoke,
 * anything else closes the owner.
 */
package app.util

import android.view.View
import app.dispatch.ReferenceInvoke

internal class ClickListener(val owner: ClickOwner, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
              (owner.handlers.action as ReferenceInvoke).invoke()
            }
            else -> owner.close()
        }
    }
}
