/*
 * Zero-argument lambdas chosen by kind: kinds 0 and 1 both return b_2.x(-1), and any other kind
 * returns a new k1_2(0).
 */
package app.functional

import f2.b_2
import f2.k1_2
import kotlin.jvm.internal.Lambda

val zeroInstance = ResultProvider(0)
val oneInstance = ResultProvider(1)
val twoInstance = ResultProvider(2)

class ResultProvider(
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> b_2.x(-1)
        else -> k1_2(0)
    }
}
