/*
 * Styles one cookie card when it is created. The title and content views are found once through
 * CardViewLookup and themed with UCTextView.e. The card gets a background filled with pathos, or
 * white when that is null, and a stubborn-coloured border, which also colours the title divider.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.ComputedInsets
import app.theme2.ThemeData
import com.usercentrics.sdk.ui.components.UCTextView

internal class CookieCardViewHolder(theme: ThemeData, view: View) :
        RecyclerView.ViewHolder(view) {
    val cookieCardTitle: Lazy<Any?> = lazy(CardViewLookup(1, view))

    val cardContent: Lazy<Any?> = lazy(CardViewLookup(0, view))

    init {
        val titleDivider = lazy(CardViewLookup(2, view))
        // Reading value forces each lazy lookup, so findViewById runs during construction.
        UCTextView.e(cookieCardTitle.value as UCTextView, theme, 30)
        UCTextView.e(cardContent.value as UCTextView, theme, 30)
        val tabsBorderColor = theme.colorPalette.stubborn

        theme.colorPalette.pathos?.let {
            (cookieCardTitle.value as UCTextView).setBackgroundColor(it)
        }

        GradientDrawable().apply {
            // Shape 0 is GradientDrawable.RECTANGLE.
            setShape(0)
            setColor(theme.colorPalette.pathos ?: Color.WHITE)
            val spacingInDp = 1.ComputedInsets(view.context)
            setStroke(spacingInDp, tabsBorderColor)
        }.also(view::setBackground)

        (titleDivider.value as View)
                .setBackgroundColor(tabsBorderColor)
    }
}
