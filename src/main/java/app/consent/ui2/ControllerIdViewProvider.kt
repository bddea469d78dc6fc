/*
 * Implements a () -> Any? so that one class can hand out resources taken from a ControllerIdView's
 * context and layout, looked up anew on each call.
 */
package app.consent.ui2

import app.support.CommonUtils

import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

import es.valrelor.juegosonce.mobile.R

// Supplies the icons and child views of the controller id view, selected by index.
internal class ControllerIdViewProvider(private val view: ControllerIdView, private val itemIndex: Int) : () -> Any? {
    /**
     * 0 gives the check-circle icon, 1 the copy icon, 2 the copy image view and 3 the label text
     * view, and any other index gives the value text view.
     */
    override fun invoke(): Any? = when (itemIndex) {
        0 -> CommonUtils.getAppCompatDrawable(view.context, R.drawable.uc_ic_check_circle_outline)
        1 -> CommonUtils.getAppCompatDrawable(view.context, R.drawable.uc_ic_copy)
        2 -> view.findViewById<UCImageView>(R.id.ucControllerIdCopy)
        3 -> view.findViewById<UCTextView>(R.id.ucControllerIdLabel)
        else -> view.findViewById<UCTextView>(R.id.ucControllerIdValue)
    }
}
