package app.util

import android.view.View
import com.usercentrics.sdk.ui.components.UCTextView
import es.valrelor.juegosonce.mobile.R

/** Finds a cookie card child view: 0 content, 1 title, otherwise the title divider. */
internal class CardViewLookup(val index: Int, val view: View) : () -> Any? {
    /**
     * Any index other than 0 or 1, including negatives, returns the divider. Each lookup returns
     * null when the id is absent.
     */
    override fun invoke(): Any? = when (index) {
        0 -> view.findViewById<UCTextView>(R.id.ucCardContent)
        1 -> view.findViewById<UCTextView>(R.id.ucCookieCardTitle)
        else -> view.findViewById<View>(R.id.ucCookieCardTitleDivider)
    }
}
