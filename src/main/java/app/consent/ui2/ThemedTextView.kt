/*
 * A title text view that is padded from the card margin dimensions when created, then styled from
 * theme data by applyTheme.
 */
package app.consent.ui2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue

import com.usercentrics.sdk.ui.components.UCTextView

import es.valrelor.juegosonce.mobile.R

import app.theme2.ThemeData

internal class ThemedTextView(context: Context) : UCTextView(context, null, 0) {
    init {
        with(context.resources) {
            val horizontalMargin = getDimension(R.dimen.ucCardHorizontalMargin).toInt()
            val verticalMargin = getDimension(R.dimen.ucCardVerticalMargin).toInt()
            // Right and bottom padding stay zero, and the dimensions are cut to whole pixels.
            setPadding(horizontalMargin, verticalMargin, 0, 0)
        }
    }

    fun applyTheme(theme: ThemeData) {
        with(theme) {
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, fonts.sizes.title)
            // If the theme has no text colour, the current colour is kept.
            colorPalette.text?.let { setTextColor(it) }
            // This assignment replaces every paint flag with anti-aliasing alone and drops any
            // flags set earlier.
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }
}
