/*
 * A zero-argument lambda that returns b_2.x(false), with one shared instance held in
 * falseProvider.
 */
package app.personalarea

import f2.b_2
import kotlin.jvm.internal.Lambda

val falseProvider: () -> Any? =
    FalseProvider()

class FalseProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = b_2.x(false)
}
