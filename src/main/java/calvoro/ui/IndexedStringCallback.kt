/*
 * Fixes an index and forwards each String it receives, together with that index, to the
 * CombinationEditHandler, whatever the kind.
 */
package calvoro.ui

import calvoro.ui2.CombinationEditHandler
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class IndexedStringCallback(
    val callback: CombinationEditHandler,
    val index: Int,
    val kind: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        when (kind) {
            0 -> callback.invoke(index, value)
            else -> callback.invoke(index, value)
        }
    }
}
