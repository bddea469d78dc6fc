/*
 * A horizontal, centered row that inflates the uc_link layout into itself and reaches its text
 * view lazily, so theme and text calls both go to that one view.
 */
package app.consent.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import es.valrelor.juegosonce.mobile.R
import models.ImageModel
import app.theme2.ThemeData

class UcLinkView constructor(
    context: Context
) : LinearLayoutCompat(context, null, 0) {
    /**
     * The initializer runs once, on the first getUcLinkText call, and that call only comes from
     * the methods, after init has inflated the layout. Its result must be a UCTextView, or the
     * cast in getUcLinkText throws.
     */
    private val linkTextLazy = lazy(ImageModel(this, 6))

    init {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        // getDimension gives pixels as a float and toInt truncates, so 12.7 becomes 12. Only top
        // and bottom change; left and right padding are kept.
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    private fun getUcLinkText(): UCTextView = linkTextLazy.value as UCTextView

    fun applyTheme(theme: ThemeData) {
        getUcLinkText().d(theme)
    }

    fun setLinkText(text: String) {
        getUcLinkText().setText(text)
    }
}
