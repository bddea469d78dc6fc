/*
 * Adapts an untyped four-argument call to the typed content function. It casts each argument and
 * passes a fixed 72 in place of the fourth, which must still be a Number.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import s6.*

class ComposableRouteLambda(
        @JvmField val content: n2.b_2,
        @JvmField val index: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val scope = p0 as x0.f_2
        val entry = p1 as s6.l_2
        val composer = p2 as f2.o_2
        (p3 as Number).toInt()
        val changed: Int = 72
        content.invoke(scope, entry, composer, changed)
    }
}
