/*
 * Handles clicks on the second-layer header, and action chooses the behaviour: 0 opens a menu of
 * the session's options, 1 returns the current consents as a no-interaction result, and any other
 * value sets header.t and calls header.e().
 */
package app.ui.secondlayer

import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.view.menu.z_2
import androidx.appcompat.widget.p_2
import androidx.appcompat.widget.w2_2
import app.callbacks.ApiDependencies
import app.callbacks.ViewCallback
import app.consent5.ConsentManager
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import consent.ConsentMode
import consent2.Session
import es.valrelor.juegosonce.mobile.R
import response.ResponseMapper
import androidx.appcompat.view.menu.*

internal class HeaderClickListener(
    private val header: UCSecondLayerHeader,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val deps = ApiDependencies()
                val menu = o_2(header.context).apply {
                    // p_2 and w2_2 receive deps itself rather than its fields, which are assigned
                    // only after these objects are built.
                    setCallback(p_2(deps, 2))
                }
                deps.menu = menu

                val popup =
                    z_2(header.context, menu, view, false, R.attr.popupMenuStyle, 0).apply {
                        f = 0
                        j = w2_2(deps)
                    }
                deps.popupHelper = popup

                deps.menuItemClickListener = ViewCallback(header, 19)

                (header.s.sdkSettings.g as Session?)?.also { session ->
                    session.options.forEachIndexed { index, option ->
                        val item = menu.add(Menu.NONE, index, Menu.NONE, option.label)
                        // Each item's id is its index in session.options. Only the item whose
                        // option id matches the selected one is made checkable and checked, and a
                        // null session leaves the menu empty.
                        if (session.selected.id == option.id) {
                            item.isCheckable = true
                            item.isChecked = true
                        }
                    }
                }

                val helper = deps.popupHelper as z_2
                // Showing is skipped when helper.b() returns true. Otherwise an anchor in helper.e
                // is required, and if it is missing the code throws instead of showing.
                if (!helper.b()) {
                    if (helper.e == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.d(0, 0, false, false)
                }
            }

            1 -> {
                val linksClient = header.s.linksClient
                val state = linksClient.consentContext
                // The result carries the consents read from the consent manager at click time and
                // the controller id cast to String, a cast that fails on a null id.
                val response = PredefinedUIResponse(
                    ConsentMode.NO_INTERACTION,
                    (state.consentManager as ConsentManager).getConsents(),
                    state.controllerId as String
                )
                linksClient.resultCallback.onResult(ResponseMapper.wrap(response))
            }

            else -> {
                header.t = true
                header.e()
            }
        }
    }
}
