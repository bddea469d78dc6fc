/*
 * Caches a draw result held in t. The first draw after an invalidation asks q3.f_2.t to fill t.b,
 * and later draws reuse it until K0 resets u and t.b. The init block registers this node as t.a.
 */
package v2

import params.AnalyticsParams
import o4.m_2
import q3.j0_2
import q3.l1_2
import q3.p_2
import q3.s0_2
import r2.s_2

public class b_2(
    public val t: c_2,
    public var v: Function1<*, *>,
) : s_2(), l1_2, a_2, p_2 {
    public var u: Boolean = false

    init {
        t.a = this
    }

    override fun C(): Unit {
        K0()
    }

    override fun D(contentDrawScope: j0_2): Unit {
        if (!u) {
            t.b = null
            q3.f_2.t(
                this,
                s0_2(
                    16,
                    this,
                    t,
                ),
            )
            // If t.b is still null after the build step, no draw result was set, so drawing throws
            // instead of invoking a null result.
            if (t.b == null) {
                throw AnalyticsParams.newException("DrawResult not defined, did you forget to call onDraw?")
            }
            u = true
        }

        val drawResult = t.b!!
        (drawResult.b as (j0_2) -> Any?).invoke(contentDrawScope)
    }

    override fun D0(): Unit {
    }

    override fun E0(): Unit {
        K0()
    }

    override fun J(): Unit {
        K0()
    }

    /**
     * C, E0, J, c and d0 all route here, so the next D call rebuilds the draw result.
     */
    public fun K0(): Unit {
        u = false
        t.b = null
        q3.f_2.m(this)
    }

    override fun b(): o4.c_2 {
        return q3.f_2.x(this).C
    }

    override fun c(): Unit {
        K0()
    }

    override fun d0(): Unit {
        K0()
    }

    override fun getLayoutDirection(): m_2 {
        return q3.f_2.x(this).D
    }

    override fun h(): Long {
        return xd.c_2.i0(q3.f_2.v(this, 128).c)
    }
}
