/*
 * Click listener that, on any click, sends LinkAction.DENY_ALL_LINK to the links state's
 * handleAction.
 */
package ui.listeners

import android.view.View
import links.LinkAction
import app.links.LinksState

class ViewModelClickListener(private val viewModel: LinksState, private val kind: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        viewModel.handleAction(LinkAction.DENY_ALL_LINK)
    }
}
