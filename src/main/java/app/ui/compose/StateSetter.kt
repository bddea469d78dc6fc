/*
 * Routes a callback's argument into one captured mutable state, with kind choosing how the
 * argument is converted. Most kinds cast the argument and store it directly. Others extract the
 * lower 32 bits of a packed value, keep a running maximum, copy a Configuration, or build
 * accessibility text from what the state already holds. A failing cast throws before the write,
 * leaving the state unchanged.
 */
package app.ui.compose

import android.content.res.Configuration
import compositionlocals.AndroidCompositionLocals_androidKt
import com.google.accompanist.web.WebViewNavigator
import kotlin.jvm.internal.Lambda
import f2.d
import f2.e
import f2.g
import f2.i
import o3.g
import o4.a

/**
 * Single-argument callback that writes its argument (or a value derived from it)
 * into the captured [state]; [kind] selects the call site.
 */
class StateSetter(@JvmField val state: f2.e1_2<Any?>, @JvmField val kind: Int) : Lambda<Any?>(1), tj.k_2 {

  override fun invoke(p1: Any?): Any? {
    val removeSelection = "Quitar esta selecci\u00f3n"
    val unit = gj.c0_2.a
    when (kind) {
      0 -> {
        state.value = p1 as Boolean
        return unit
      }
      1 -> {
        state.value = p1 as Boolean
        return unit
      }
      2 -> {
        state.value = p1 as String
        return unit
      }
      3 -> {
        state.value = p1 as WebViewNavigator
        return unit
      }
      4 -> {
        state.value = p1 as Boolean
        return unit
      }
      5 -> {
        state.value = p1 as Boolean
        return unit
      }
      6 -> {
        // The received text is ignored; any event just raises the flag.
        p1 as String?
        state.value = true
        return unit
      }
      7 -> {
        state.value = p1 as Boolean
        return unit
      }
      8 -> {
        val node = p1 as y3.l_2
        // The label depends on the stored text, so the state must hold a String. An empty string
        // gives the prompt without a current value; otherwise the stored text is inserted after
        // the lead-in.
        y3.w_2.e(
            node,
            if ((state.value as String).length == 0)
                "Introduce otra cantidad a recargar. Cantidad m\u00ednima 0,50\u20ac y m\u00e1xima 500\u20ac. Toca dos veces para editar"
            else
                a0.u_2.n(
                    StringBuilder("Introduce otra cantidad a recargar. Valor actual "),
                    state.value as String,
                    ". Cantidad m\u00ednima 0,50\u20ac y m\u00e1xima 500\u20ac.  Toca dos veces para editar",
                ),
        )
        y3.w_2.i(node, 2.5f)
        return unit
      }
      9 -> {
        // Example: a packed value of 0x00000064000000C8 keeps 0x000000C8, so the state becomes
        // 200. A lower half with bit 31 set becomes negative after toInt.
        val coordinates = p1 as o3.x_2
        // Lower 32 bits of the packed size.
        state.value = (coordinates.g() and 0xffffffffL).toInt()
        return unit
      }
      10 -> {
        // Same lower-32-bit extraction as kind 9, applied to the a field.
        state.value = ((p1 as o4.l_2).a and 0xffffffffL).toInt()
        return unit
      }
      11 -> {
        val dp = (p1 as o4.f_2).a
        state.value = o4.f_2(dp)
        return unit
      }
      12 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "Se\u00f1or")
        // The action label follows the stored flag: false offers to select, true offers to remove
        // the selection.
        y3.w_2.d(node, if (!(state.value as Boolean)) "Seleccionar se\u00f1or" else removeSelection, null)
        return unit
      }
      13 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "Se\u00f1ora")
        y3.w_2.d(node, if (!(state.value as Boolean)) "Seleccionar se\u00f1ora" else removeSelection, null)
        return unit
      }
      14 -> {
        // Keeps the largest value seen so far.
        val dp = (p1 as o4.f_2).a
        // Example: with 12 stored, an incoming 8 keeps 12 and an incoming 15 stores 15. A new
        // o4.f_2 is written either way.
        val max = Math.max((state.value as o4.f_2).a, dp)
        state.value = o4.f_2(max)
        return unit
      }
      15 -> {
        state.value = p1 as kh.k_2
        return unit
      }
      16 -> {
        state.value = ((p1 as o4.l_2).a and 0xffffffffL).toInt()
        return unit
      }
      17 -> {
        state.value = p1 as gj.l_2
        return unit
      }
      18 -> {
        state.value = p1 as Boolean
        return unit
      }
      19 -> {
        state.value = p1 as Boolean
        return unit
      }
      20 -> {
        state.value = p1 as Boolean
        return unit
      }
      21 -> {
        state.value = p1 as gj.l_2
        return unit
      }
      22 -> {
        // toInt truncates, so 3.7 is stored as 3.
        state.value = (p1 as Number).toInt()
        return unit
      }
      23 -> {
        state.value = (p1 as Number).toInt()
        return unit
      }
      24 -> {
        state.value = p1 as nm.b_2
        return unit
      }
      25 -> {
        state.value = p1 as Boolean
        return unit
      }
      26 -> {
        state.value = p1 as Boolean
        return unit
      }
      27 -> {
        val configuration = p1 as Configuration
        // Copying means later changes to the passed Configuration object do not alter the stored
        // snapshot.
        val snapshot = Configuration(configuration)
        val compositionLocal = AndroidCompositionLocals_androidKt.a
        state.value = snapshot
        return unit
      }
      28 -> {
        state.value = p1 as Boolean
        return unit
      }
      else -> {
        // Any kind not matched above, including every value from 29 upward, expects a Boolean.
        state.value = p1 as Boolean
        return unit
      }
    }
  }
}
