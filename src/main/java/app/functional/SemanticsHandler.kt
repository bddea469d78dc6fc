/*
 * Single-argument callbacks chosen by kind. Kind 0 ignores its argument, and any other kind passes
 * it to w_2.h.
 */
package app.functional

import kotlin.jvm.internal.Lambda
import app.layout2.l_2
import app.layout2.w_2

val emptyInstance = SemanticsHandler(0)
val semanticsInstance = SemanticsHandler(1)

class SemanticsHandler(
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> Unit
            else -> {
                // The cast throws when the argument is null or is not an l_2.
                w_2.h(p1 as l_2)
            }
        }
    }
}
