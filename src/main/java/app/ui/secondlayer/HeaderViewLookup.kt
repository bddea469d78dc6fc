/*
 * Finds one of the second-layer header's child views, picked by lookupIndex. Because it is a
 * function object that returns Any?, callers must cast the result.
 */
package app.ui.secondlayer

import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import es.valrelor.juegosonce.mobile.R

class HeaderViewLookup(
    private val header: UCSecondLayerHeader,
    private val lookupIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (lookupIndex) {
            0 -> header.findViewById<ViewStub>(R.id.ucHeaderStub)
            // Indices 1, 5, 6 and 8 search under header.b instead of the header itself, so they
            // resolve only within that subtree.
            1 -> header.b.findViewById<UCImageView>(R.id.ucHeaderBackButton)
            2 -> header.findViewById<UCImageView>(R.id.ucHeaderCloseButton)
            3 -> header.findViewById<View>(R.id.ucHeaderContentDivider)
            4 -> header.findViewById<UCTextView>(R.id.ucHeaderDescription)
            5 -> header.b.findViewById<UCImageView>(R.id.ucHeaderLanguageIcon)
            6 -> header.b.findViewById<ProgressBar>(R.id.ucHeaderLanguageLoading)
            7 -> header.findViewById<FlexboxLayout>(R.id.ucHeaderLinks)
            8 -> header.b.findViewById<UCImageView>(R.id.ucHeaderLogo)
            9 -> header.findViewById<UCTextView>(R.id.ucHeaderReadMore)
            10 -> header.findViewById<TabLayout>(R.id.ucHeaderTabLayout)
            else -> header.findViewById<UCTextView>(R.id.ucHeaderTitle)
        }
}
