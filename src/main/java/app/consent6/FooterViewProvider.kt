/*
 * Returns one child view of a second-layer consent footer, looked up by resource id each time
 * invoke runs. The index given at construction picks the view: 0 is the buttons container, 1 the
 * divider, 2 the switch, 3 the switch label.
 */
package app.consent6

import android.view.View
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import app.callback.ActionCallback
import es.valrelor.juegosonce.mobile.R

class FooterViewProvider(private val footer: UCSecondLayerFooter, private val index: Int) :
    ActionCallback {
    override fun invoke(): View {
        return when (index) {
            0 -> footer.findViewById<LinearLayout>(R.id.ucFooterButtonsContainer)
            1 -> footer.findViewById<View>(R.id.ucFooterDivider)
            2 -> footer.findViewById<UCToggle>(R.id.ucFooterSwitch)
            3 -> footer.findViewById<UCTextView>(R.id.ucFooterSwitchText)
            else -> footer.findViewById<UCTextView>(R.id.ucFooterTextProvider)
        }
    }
}
