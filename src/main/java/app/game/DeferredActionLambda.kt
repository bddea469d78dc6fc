/*
 * Bundles several deferred no-argument actions into one class, chosen by the integer kind, and
 * casts the untyped source and slot fields to whatever that kind needs. The secondary constructors
 * only reorder their arguments into the primary one. invoke returns Unit for every kind except the
 * item lookup, which returns a list.
 */
package app.game

import cache.CacheOwner
import focus.FocusController
import items.ItemId
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import lookup.ItemResolver
import lookup.ItemSource
import androidx.navigation.NavigatorState
import androidx.navigation.NavBackStackEntry
import query.ItemQuery
import navigation.*

internal class DeferredActionLambda(
    private val source: Any?,
    // 0 = run one of two steps, 1 = cache removal, 2 = back-stack pop, 3 = focus release, other = item lookup
    private val kind: Int,
    private val slot: Any?,
    private val flag: Boolean,
) : Lambda<Any?>(0), () -> Any? {

    // Back-stack form: pops the entry when invoked.
    constructor(predicate: NavigatorState, window: NavBackStackEntry, flag: Boolean) :
        this(predicate, 2, window, flag)

    // The caller picks kind here, so source and slot must have the types that kind casts to in
    // invoke, or invoke throws ClassCastException.
    constructor(flag: Boolean, source: Any?, slot: Serializable?, kind: Int) :
        this(source, kind, slot, flag)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // flag chooses which StepLaunchAction runs: true runs source, false runs slot.
            if (flag) {
                (source as StepLaunchAction).invoke()
            } else {
                (slot as StepLaunchAction).invoke()
            }
            Unit
        }
        1 -> {
            if (flag) {
                val store = (source as CacheOwner).store
                // The entry is removed while holding store.lock, and with flag false nothing is
                // removed at all.
                synchronized(store.lock) {
                    store.entries.remove(slot as String)
                }
            }
            Unit
        }
        2 -> {
            (source as NavigatorState).pop(slot as NavBackStackEntry, flag)
            Unit
        }
        3 -> {
            (source as FocusController).release()
            // Focus is released first, and only after that is the slot callback run, and only when
            // flag is true.
            if (flag) {
                @Suppress("UNCHECKED_CAST")
                (slot as () -> Any?).invoke()
            }
            Unit
        }
        else -> {
            val resolver = source as ItemResolver
            val content = resolver.content
            val itemSource = content.source as ItemSource
            val key = resolver.resolve(content.id as ItemId)
            // A null key skips the loader; otherwise flag true asks for primaryItems and false for
            // secondaryItems.
            val list = if (key != null) {
                val query = slot as ItemQuery
                if (flag) {
                    itemSource.loader.primaryItems(key, query).toList()
                } else {
                    itemSource.loader.secondaryItems(key, query).toList()
                }
            } else {
                null
            }
            // A null key gives an empty list instead of null, so the caller always gets a list.
            list ?: emptyList<Any?>()
        }
    }
}
