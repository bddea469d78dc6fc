/*
 * Serves as a one-argument callback for lazy grid content and for layout placement, chosen by id.
 * Ids 0 to 2 treat the argument as a GridScope and add one grid item per element of items. Each of
 * those items is rendered by a GridItemsLambda that shares the same id and list. Any other id
 * treats the argument as a PlacementScope and places every element of items, which must then be
 * Placeable, at offset zero.
 */
package app.actions

import app.dispatch3.GridScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class GridContentLambda(
    @JvmField val id: Int,
    @JvmField val items: ArrayList<*>,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any = when (this.id) {
        0 -> {
            val scope = p1 as GridScope
            val count = this.items.size
            // The item renderer gets the same id, so its branch matches this one, and it reads
            // items by the index the grid passes in.
            val itemScope = GridItemsLambda(0, this.items)
            GridScope.items(scope, count, ComposableLambda(420365639, itemScope, true))
            Unit
        }
        1 -> {
            val scope = p1 as GridScope
            val count = this.items.size
            val itemScope = GridItemsLambda(1, this.items)
            GridScope.items(scope, count, ComposableLambda(635062663, itemScope, true))
            Unit
        }
        2 -> {
            val scope = p1 as GridScope
            val count = this.items.size
            val itemScope = GridItemsLambda(2, this.items)
            GridScope.items(scope, count, ComposableLambda(176404030, itemScope, true))
            Unit
        }
        3 -> {
            val scope = p1 as PlacementScope
            val count = this.items.size
            for (i in 0 until count) {
                // placeRelative, unlike place in the next branches, mirrors the position in
                // right-to-left layouts, so at offset 0,0 the child sits at the start edge.
                PlacementScope.placeRelative(scope, this.items[i] as Placeable, 0, 0)
            }
            Unit
        }
        4 -> {
            val scope = p1 as PlacementScope
            val count = this.items.size
            for (i in 0 until count) {
                PlacementScope.place(scope, this.items[i] as Placeable, 0, 0)
            }
            Unit
        }
        5 -> {
            val scope = p1 as PlacementScope
            // lastIndex is -1 for an empty list, so the guard skips placement. Otherwise indices 0
            // through lastIndex are placed, the same set as id 4.
            val i = this.items.lastIndex
            if (i >= 0) {
                var index = 0
                while (true) {
                    PlacementScope.place(scope, this.items[index] as Placeable, 0, 0)
                    if (index != i) {
                        index++
                        continue
                    }
                    break
                }
            }
            Unit
        }
        else -> {
            val scope = p1 as PlacementScope
            val count = this.items.size
            for (i in 0 until count) {
                // Any id above 5 places each child in its own graphics layer.
                PlacementScope.placeWithLayer(scope, this.items[i] as Placeable, 0, 0)
            }
            Unit
        }
    }
}
