/*
 * Draws an indicator for the tab at the stored index through b2.o6_2.a. It uses a modifier built
 * from that tab's position and its recorded left offset in `$tabLeft`, plus the stored width.
 */
package app.lottery

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class TabIndicatorContent(
    val `$index`: Int,
    val `$tabLeft`: SnapshotStateList<Dp>,
    val `$width`: Long,
) : Lambda<Unit>(3), Function3<List<TabPosition>, Composer, Int, Unit> {
  override fun invoke(
    p1: List<TabPosition>,
    p2: Composer,
    p3: Int,
  ) {
    // An empty positions list draws nothing; otherwise the index must be valid in both lists, or
    // get() throws IndexOutOfBoundsException.
    if (p1.isNotEmpty()) {
      val tabRowDefaults = b2.o6_2.a
      val index = `$index`
      val tabPosition = p1.get(index)
      val left = `$tabLeft`.get(index).value
      val offsetFactory = AnimatedPaddingModifier(left, tabPosition)
      val modifier = r2.a_2.a(Modifier, offsetFactory)
      tabRowDefaults.b(0.0f, 0, 2, `$width`, p2, modifier)
    }
  }
}
