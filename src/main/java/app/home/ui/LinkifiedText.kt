/*
 * Hosts a classic TextView inside Compose and rebuilds its spannable text on every update pass.
 * Linkify first marks links as URL spans, which are optionally swapped for click spans routed to
 * the callback. The sp text size, the resource colour and the link handling are applied after
 * that. The factory creates the view once, so every parameter takes effect only through update,
 * which runs again whenever a value it reads changes.
 */
package app.home.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import es.valrelor.juegosonce.mobile.R

/**
 * Text whose web addresses, e-mail addresses and phone numbers are links. A tap on a link goes to
 * [onLinkClick] with the link's URL when one is given, otherwise the link opens as usual; while
 * [enabled] is false the links do nothing.
 */
@Composable
fun LinkifiedText(
    text: String,
    textSize: Float,
    modifier: Modifier = Modifier,
    colorRes: Int = R.color.black,
    enabled: Boolean = true,
    onLinkClick: ((String) -> Unit)? = null,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            val spannable = SpannableString(text)
            Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            if (onLinkClick != null) {
                // Each link is replaced by a span that hands its URL to the callback.
                for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                    // The bounds are read before the span is removed, because getSpanStart and
                    // getSpanEnd return -1 for a span that is no longer attached.
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    spannable.removeSpan(span)
                    spannable.setSpan(
                        object : ClickableSpan() {
                            // span.url is the address Linkify stored for the link, which is not
                            // always the visible text; for example, a phone number arrives with a
                            // tel: scheme.
                            override fun onClick(widget: View) = onLinkClick(span.url)
                        },
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            view.text = spannable
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            view.movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
            view.linksClickable = enabled
        },
    )
}
