// Facade for androidx.compose.ui's Modifier and Alignment under the shrinker's package name r2.
package r2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

typealias t_2 = Modifier
typealias i_2 = Alignment.Horizontal

/** Modifier's companion, the empty modifier. */
object q_2 {
    @JvmField val a: Modifier = Modifier
}

object a_2 {
    /** Modifier.composed with its factory, a composable `Modifier.() -> Modifier` in runtime form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    /** materializeModifier: resolves composed modifiers for a layout node. */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = Materialize.materialize(composer, modifier)
}

/** Alignment's constants, in the order of Alignment.Companion (j is a guess from its one call site). */
object d_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment = Alignment.CenterEnd
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Vertical = Alignment.Bottom
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val t: Alignment.Horizontal = Alignment.End
}
