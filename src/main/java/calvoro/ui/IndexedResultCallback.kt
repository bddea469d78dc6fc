/*
 * Fixes an index and forwards each NumberCombination it receives to the CombinationEditHandler as
 * index and combination; every kind branch makes the same call.
 */
package calvoro.ui

import calvoro.ui2.CombinationEditHandler
import kotlin.jvm.internal.Lambda
import app.combination.NumberCombination

@Suppress("UNCHECKED_CAST")
class IndexedResultCallback(
    val callback: CombinationEditHandler,
    val index: Int,
    val kind: Int,
) : Lambda<Unit>(1), Function1<NumberCombination, Unit> {

    override fun invoke(combination: NumberCombination) {
        when (kind) {
            0 -> callback.invoke(index, combination)
            1 -> callback.invoke(index, combination)
            else -> callback.invoke(index, combination)
        }
    }
}
