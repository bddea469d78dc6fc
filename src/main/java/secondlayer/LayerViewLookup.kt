/*
 * Supplies one child view of a SecondLayerView through a no-argument function, picking which view
 * by the index fixed at construction; the lookup runs on each call, and the result is nullable
 * because findViewById can find nothing.
 */
package secondlayer

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import es.valrelor.juegosonce.mobile.R

class LayerViewLookup(val host: SecondLayerView, val index: Int) : Function0<View?> {
    public override fun invoke(): View? {
        // Indices 0 to 3 pick the app bar, content pager, footer and header; any other value,
        // including negatives, falls to the toolbar, so index 7 yields the toolbar.
        return when (this.index) {
            0 -> this.host.findViewById<AppBarLayout>(R.id.ucAppBar)
            1 -> this.host.findViewById<ViewPager>(R.id.ucContentViewPager)
            2 -> this.host.findViewById<UCSecondLayerFooter>(R.id.ucFooter)
            3 -> this.host.findViewById<UCSecondLayerHeader>(R.id.ucHeader)
            else -> this.host.findViewById<Toolbar>(R.id.ucToolbar)
        }
    }
}
