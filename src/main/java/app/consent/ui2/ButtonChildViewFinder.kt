package app.consent.ui2

import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

import es.valrelor.juegosonce.mobile.R

// Looks up a child view of the button: 0 is the background, anything else the text.
internal class ButtonChildViewFinder(private val button: UCButton, private val viewIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (viewIndex) {
        // Any index other than 0 returns the text view, so an out-of-range index never fails here.
        0 -> button.findViewById<UCImageView>(R.id.ucButtonBackground)
        else -> button.findViewById<UCTextView>(R.id.ucButtonText)
    }
}
