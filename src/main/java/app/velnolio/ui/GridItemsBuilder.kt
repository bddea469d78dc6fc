/*
 * Two callbacks over the same item list and click handler. Kind 0 receives a j1.h_2 scope and
 * passes it the item count, a GridItemMapper and LazyItemContent kind 0 for the item content. Kind
 * 1 takes an index and passes that item to the click handler.
 */
package app.velnolio.ui

import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class GridItemsBuilder private constructor(
    private val kind: Int,
    private val items: ArrayList<*>,
    private val onItemClick: (Any?) -> Unit,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The two public constructors differ only in parameter order, and that order picks kind 0 or
     * kind 1.
     */
    constructor(items: ArrayList<*>, onItemClick: (Any?) -> Unit) : this(0, items, onItemClick)

    constructor(onItemClick: (Any?) -> Unit, items: ArrayList<*>) : this(1, items, onItemClick)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val gridScope = arg as j1.h_2
                val size = items.size
                val itemMapper = GridItemMapper(0, items)
                val itemContent = LazyItemContent(items, onItemClick, 0)
                gridScope.p(size, itemMapper, n2.b_2(-1117249557, itemContent, true))
            }
            else -> {
                val index = (arg as Number).toInt()
                // The index must be within items, or the list lookup throws.
                onItemClick(items[index])
            }
        }
    }
}
