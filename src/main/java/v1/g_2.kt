/*
 * Zero-argument callbacks chosen by a, each casting b to the type its branch needs. Branches 2 and
 * 3 build input-method objects from views. Branch 4 and the default branch clear one field on the
 * holder, call three q3.f_2 helpers in a fixed order and return true.
 */
package v1

import sm.c0_2
import y1.k_2
import y1.p_2
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

public class g_2(
    public val b: Any,
    public val a: Int,
) : () -> Any {
    override fun invoke(): Any = when (a) {
        0 -> {
            val decorator = b as h_2
            if (decorator.s) pf.a_2.o(decorator) else s1.c_2.b
        }

        1 -> {
            y0.c_2.o((b as c0_2).P())
        }

        2 -> {
            val insetsController = b as k_2
            // Looks up the service by its string name through the view's context.
            insetsController.b.getContext().getSystemService("input_method") as InputMethodManager
        }

        3 -> {
            val connection = b as p_2
            BaseInputConnection(connection.a_3, false)
        }

        4 -> {
            val holder = b as z1.h_2
            holder.I = null
            q3.f_2.o(holder)
            q3.f_2.n(holder)
            q3.f_2.m(holder)
            true
        }

        else -> {
            val holder = b as z1.k_2
            holder.E = null
            q3.f_2.o(holder)
            q3.f_2.n(holder)
            q3.f_2.m(holder)
            true
        }
    }
}
