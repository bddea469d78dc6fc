/*
 * Builds a TextView for an AndroidView: themed by a style resource, with its size in scaled
 * pixels, clickable links and an optional color resource.
 */
package app.home.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.widget.TextView

/**
 * `AndroidView` factory for a themed [TextView] whose links can be clicked.
 */
internal class LinkTextViewFactory(
    private val style: Int,
    private val textSize: Float,
    private val textColor: Int?,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        val view = TextView(ContextThemeWrapper(context, style))
        view.textSize = textSize
        // Makes clickable spans in the text respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        if (textColor != null) {
            // textColor is a resource id resolved against the themed resources. When it is null,
            // the theme's color stays.
            view.setTextColor(view.resources.getColor(textColor, null))
        }
        return view
    }
}
