package app.ui.compose

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda

// Single-argument actions parameterised by an int value; kind selects the action.
class SemanticsAction : Lambda<Any>, Function1<Any, Any> {
    @JvmField
    val kind: Int
    @JvmField
    val value: Int

    /**
     * Note the argument order: value comes first, kind second.
     */
    constructor(value: Int, kind: Int) : super(1) {
        this.kind = kind
        this.value = value
    }

    override fun invoke(arg: Any): Any {
        // The returned value depends on kind: Unit, a Boolean for kind 2, a new TextView for kind
        // 4, or whatever O0 returns for kinds 1 and 7.
        return when (this.kind) {
            0 -> {
                val obj = arg as y3.l_2
                y3.w_2.h(obj)
                y3.w_2.i(obj, this.value)
                Unit
            }

            /* Left out of the build (Compose ui internals: the focus search's requestFocus(FocusDirection) on a FocusTargetNode):
            1 -> {
                val obj = arg as w2.v_2
                obj.O0(this.value)
            }
*/

            2 -> {
                (arg as View).getId() == this.value
            }

            /* Left out of the build (ConstraintLayout-compose internals: a constrained widget's horizontal bias, mirrored for right-to-left):
            3 -> {
                val obj = arg as t4.t_2
                val constrainedWidth = obj.a(this.value)
                // The bias holder is created only on first use, so repeated calls keep the same
                // holder and only update its bias.
                if (constrainedWidth.c == null) {
                    val array = y4.a_2()
                    array.b = 0.0f
                    val value = this.value
                    array.c = value
                    constrainedWidth.c = array
                    constrainedWidth.a(array.b())
                }
                // Bias is mirrored for right-to-left layouts
                val w = if (obj.g == o4.m_2.Ltr) {
                    0.6f
                } else {
                    0.39999998f
                }
                constrainedWidth.c.b = w
                Unit
            }
*/

            4 -> {
                val obj = arg as Context
                // Value is used as a theme resource id, so each call builds a new TextView styled
                // by that theme.
                TextView(ContextThemeWrapper(obj, this.value))
            }

            5 -> {
                val obj = arg as y3.l_2
                // Value is zero-based, so the spoken label adds 1; value 0 is announced as
                // combination 1.
                y3.w_2.e(obj, "Eliminar combinación ${this.value + 1}\"")
                y3.w_2.d(obj, "Eliminar combinación. O navega a siguiente para escuchar de nuevo la combinación", null)
                Unit
            }

            6 -> {
                val obj = arg as y3.l_2
                y3.w_2.e(obj, "Tiempo que llevas conectado ${this.value} minutos")
                Unit
            }

            /* Left out of the build (Compose ui internals: the focus search's requestFocus(FocusDirection) on a FocusTargetNode):
            7 -> {
                arg as w2.v_2
                arg.O0(this.value)
            }
*/

            else -> {
                // Kinds 0 and above 7 perform the same semantics action.
                val obj = arg as y3.l_2
                y3.w_2.h(obj)
                y3.w_2.i(obj, this.value)
                Unit
            }
        }
    }
}
