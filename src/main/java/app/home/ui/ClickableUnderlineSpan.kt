/*
 * Span that skips the default underline and lets onDraw style the paint instead.
 */
package app.home.ui

import android.text.TextPaint
import android.text.style.UnderlineSpan

internal class ClickableUnderlineSpan(private val onDraw: (TextPaint) -> Unit) : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        onDraw(ds)
    }
}
