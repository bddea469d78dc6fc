/*
 * Adapts a NewCombinationLambda to a no-argument Kotlin function; every kind value simply invokes
 * action.
 */
package calvoro.ui

import calvoro.ui2.NewCombinationLambda
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ActionCallback(
    val action: NewCombinationLambda,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
