/*
 * One click listener class serves three uses, chosen by kind. Kind 0 handles header links on a
 * LinksState. Kind 1 handles header links on a UCSecondLayerHeader. Any other kind passes a toggle
 * entry's id to an optional callback.
 */
package ui.listeners

import android.view.View
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import links.HeaderLink
import navigation.ScreenNames
import app.constraint.ResponseReader
import consent.ConsentRegistry
import app.links.LinksState
import toggle.ToggleEntryPM

class ActionClickListener(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = target as LinksState
                val item = payload as HeaderLink
                val step = item.type
                val id = step.tabIndex

                // The switch is on the enum ordinal, so reordering the link-type constants changes
                // behaviour. Ordinal 0 opens the URL, 1 and 2 open the tab at the type's tabIndex,
                // and anything else does nothing.
                when (step.ordinal) {
                    0 -> {
                        // A null url opens an empty string. The event is tracked through
                        // ConsentRegistry.tracker, or through a new ResponseReader when that is
                        // null.
                        ScreenNames.openUrl(viewModel.environment.contextHolder.context, item.url ?: "")
                        (ConsentRegistry.tracker
                            ?: ResponseReader()).track(item.trackingEvent)
                    }
                    1 -> viewModel.openTab(id)
                    2 -> viewModel.openTab(id)
                    else -> Unit
                }
            }
            1 -> {
                val header = target as UCSecondLayerHeader
                val item = payload as HeaderLink

                val linksController = header.viewModel

                // In the header case only ordinal 0 acts; tab-type links do nothing here.
                when (item.type.ordinal) {
                    0 -> {
                        ScreenNames.openUrl(
                            linksController.secondLayer.environment.contextHolder.context,
                            item.url ?: ""
                        )
                        (ConsentRegistry.tracker
                            ?: ResponseReader()).track(item.trackingEvent)
                    }
                    else -> Unit
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((Any?) -> Any?)?
                val toggleEntry = payload as ToggleEntryPM

                // A null callback makes the click do nothing.
                callback?.invoke(toggleEntry.id)
            }
        }
    }
}
