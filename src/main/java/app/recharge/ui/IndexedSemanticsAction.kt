/*
 * Provides eleven shared one-argument semantics callbacks, each picked by its id. invoke casts its
 * argument to a SemanticsPropertyReceiver. Id 0 then hands the receiver to y3.w_2.c, ids 1–9 set
 * traversalIndex to the id as a float, and any other id sets 10. Every call returns Unit, so the
 * instances fit a (Any?) -> Any? semantics block.
 */
package app.recharge.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import kotlin.jvm.internal.Lambda

class IndexedSemanticsAction(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField val ACTION_0 = IndexedSemanticsAction(1, 0)
        @JvmField val ACTION_1 = IndexedSemanticsAction(1, 1)
        @JvmField val ACTION_2 = IndexedSemanticsAction(1, 2)
        @JvmField val ACTION_3 = IndexedSemanticsAction(1, 3)
        @JvmField val ACTION_4 = IndexedSemanticsAction(1, 4)
        @JvmField val ACTION_5 = IndexedSemanticsAction(1, 5)
        @JvmField val ACTION_6 = IndexedSemanticsAction(1, 6)
        @JvmField val ACTION_7 = IndexedSemanticsAction(1, 7)
        @JvmField val ACTION_8 = IndexedSemanticsAction(1, 8)
        @JvmField val ACTION_9 = IndexedSemanticsAction(1, 9)
        @JvmField val ACTION_10 = IndexedSemanticsAction(1, 10)
    }

    override fun invoke(o: Any?): Any? {
        // The cast happens before the id is checked, so every id throws if anything other than a
        // semantics receiver is passed, including null.
        val receiver = o as SemanticsPropertyReceiver
        when (id) {
            0 -> y3.w_2.c(receiver)
            // Lower traversalIndex values are visited earlier among siblings, so ACTION_1 through
            // ACTION_10 give an ascending reading order.
            1 -> receiver.traversalIndex = 1.0f
            2 -> receiver.traversalIndex = 2.0f
            3 -> receiver.traversalIndex = 3.0f
            4 -> receiver.traversalIndex = 4.0f
            5 -> receiver.traversalIndex = 5.0f
            6 -> receiver.traversalIndex = 6.0f
            7 -> receiver.traversalIndex = 7.0f
            8 -> receiver.traversalIndex = 8.0f
            9 -> receiver.traversalIndex = 9.0f
            else -> receiver.traversalIndex = 10.0f
        }
        return Unit
    }
}
