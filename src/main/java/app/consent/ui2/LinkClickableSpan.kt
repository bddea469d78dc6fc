/*
 * A clickable text span that passes its Link to the callback when tapped and is drawn underlined
 * or not according to the flag.
 */
package app.consent.ui2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.consent.model.Link

internal class LinkClickableSpan(private val link: Link, private val callback: (Link) -> Unit, private val underlined: Boolean) :
    ClickableSpan() {
    override fun onClick(widget: View) = callback.invoke(link)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
