/*
 * Marks the selected header tab by making its text bold and returns it to the default weight when
 * it is deselected. Tabs whose custom view is not a UCTextView are left unchanged, and reselecting
 * a tab does nothing.
 */
package app.ui.secondlayer

import android.graphics.Typeface
import app.theme2.ThemeData
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.components.UCTextView

class TabSelectionListener(private val theme: ThemeData) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? UCTextView)?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? UCTextView)?.setTypeface(Typeface.DEFAULT)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
