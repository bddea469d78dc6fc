/*
 * Stores one navigation item's modifier, item, selection flag and two toggle values so the icon
 * can be redrawn later as a (Composer, Int) restart lambda; invoking it hands these fields and the
 * supplied composer to NavigationItemIcon.
 */
package home.screen

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import e0.NavigationItemIcon
import app.consent5.NavigationItem

// Re-runs the navigation item icon with forced recomposition.
class BottomNavigationItemSlot(
    val modifier: Modifier,
    val item: NavigationItem,
    val isSelected: Boolean,
    val toggleFromRadius: Float,
    val toggleFromAngle: Float,
    changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        NavigationItemIcon(
            modifier,
            item,
            isSelected,
            toggleFromRadius,
            toggleFromAngle,
            composer,
            updateChangedFlags(1),
        )
    }
}
