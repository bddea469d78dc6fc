/*
 * Applies a Boolean toggle to consent items in a ConsentStore, located by the keys of two map
 * entries. Kind 0 sets the item in every sub-group of a section. Any other kind sets one item,
 * then makes every parent item true exactly when some item in a sibling sub-group is true.
 */
package app.consent8

import k0.ConsentStore
import kotlin.jvm.internal.Lambda

class ConsentToggleAction(
    val store: ConsentStore,
    val groupEntry: Map.Entry<String, *>,
    val itemEntry: Map.Entry<String, *>,
    val kind: Int,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                val section = groupEntry.key
                val group = itemEntry.key
                // A section missing from subGroups, or a sub-group lacking the item, is skipped
                // without error.
                store.subGroups[section]?.forEach { subKey ->
                    store.itemsByGroup[subKey]?.get(group)?.let { it.currentState = value }
                }
            }
            else -> {
                val section = groupEntry.key
                val group = itemEntry.key
                store.itemsByGroup[section]?.get(group)?.let { it.currentState = value }

                // Only the first parent whose children contain this section is recomputed.
                val parentId = store.subGroups.entries.firstOrNull { (_, children) ->
                    section in children
                }?.key
                if (parentId != null) {
                    val parentBucket = store.parentItems[parentId]
                    val states = store.subGroups[parentId]?.map { key ->
                        store.itemsByGroup[key]?.values?.any { it.currentState }
                    }?.contains(true)
                    // Example: children a and b, where a holds one true item and b none, give
                    // [true, false], so parent items become true.
                    parentBucket?.values?.forEach { item -> item.currentState = states == true }
                }
            }
        }
    }
}
