/*
 * A URL span that keeps URLSpan's styling but sets underlining from the flag.
 */
package app.consent.ui2

import android.text.TextPaint
import android.text.style.URLSpan

internal class UnderlinedUrlSpan(url: String, private val underlined: Boolean) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
