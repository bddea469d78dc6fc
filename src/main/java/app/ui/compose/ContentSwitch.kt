/*
 * Wraps one of six composable calls in a two-argument lambda that takes a composer and a change
 * mask; kind picks the call. Each constructor either fixes the kind (0, 1, 2 or 5) or takes it
 * from the caller, which is how kinds 3 and 4 are made. Constructors store their arguments in
 * content and extra, so the types of those fields depend on kind. invoke casts the fields back to
 * the types its kind expects, so a kind that does not match the constructor used fails with
 * ClassCastException.
 */
package app.ui.compose

import app.home.ui.UiComponents
import g1.g1_2
import kotlin.jvm.internal.Lambda
import lists.ItemLists
import state.StateUpdater
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.c
import f2.f
import f2.l0
import f2.p

/** Composable content lambda; [kind] selects which captured content is rendered. */
class ContentSwitch : Lambda<Any?>, tj.n_2 {
  @JvmField val kind: Int
  /**
   * Holds the list, source, checked state, value or first callback, depending on kind.
   */
  @JvmField val content: Any?
  @JvmField val enabled: Boolean
  @JvmField val extra: Any?

  constructor(source: d.e_2, enabled: Boolean, host: g1_2, @Suppress("UNUSED_PARAMETER") flags: Int) : super(2) {
    kind = 1
    content = source
    this.enabled = enabled
    extra = host
  }

  constructor(checkedState: f2.e1_2<Any?>, label: String, enabled: Boolean) : super(2) {
    kind = 2
    content = checkedState
    extra = label
    this.enabled = enabled
  }

  constructor(items: List<*>, style: ItemListStyle, enabled: Boolean, @Suppress("UNUSED_PARAMETER") flags: Int) : super(2) {
    kind = 0
    content = items
    extra = style
    this.enabled = enabled
  }

  constructor(
    enabled: Boolean,
    content: Any?,
    body: gj.e_2,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    kind: Int,
  ) : super(2) {
    this.kind = kind
    this.enabled = enabled
    this.content = content
    extra = body
  }

  constructor(enabled: Boolean, first: tj.k_2, second: tj.k_2, @Suppress("UNUSED_PARAMETER") flags: Int) : super(2) {
    kind = 5
    this.enabled = enabled
    // The cast happens here, so a tj.k_2 that is not a Lambda fails at construction rather than
    // when invoked.
    content = first as Lambda<*>
    extra = second
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Only kind 2 reads the incoming mask; the other kinds just check that it is a Number and pass
    // their own fixed value from f2.b_2.E instead.
    when (kind) {
      0 -> {
        val composer = p1 as f2.o_2
        (p2 as Number).toInt()
        val style = extra as ItemListStyle
        val changed = f2.b_2.E(393)
        ItemLists.ItemList(content as List<*>, style, enabled, composer, changed)
        return gj.c0_2.a
      }
      1 -> {
        val composer = p1 as f2.o_2
        (p2 as Number).toInt()
        val source = content as d.e_2
        val host = extra as g1_2
        val changed = f2.b_2.E(385)
        pf.h_2.c(source, enabled, host, composer, changed)
        return gj.c0_2.a
      }
      2 -> {
        val composer = p1 as f2.o_2
        val changed = (p2 as Number).toInt()
        // The skip test keeps bits 0, 1 and 3 of the mask. A mask of 6 gives 6 and 0xb = 2, so
        // rendering may be skipped when D() returns true, while a mask of 3 gives 3 and always
        // renders.
        @Suppress("UNCHECKED_CAST")
        val checkedState = content as f2.e1_2<Any?>
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as f2.u_2).D()) {
          (composer as f2.u_2).U()
        } else {
          val checked = checkedState.value as Boolean
          val composerImpl = composer as f2.u_2
          composerImpl.b0(-1383507207)
          val stateChanged = composerImpl.f(checkedState)
          var remembered = composerImpl.O()
          // The StateUpdater is rebuilt when f reports true for checkedState or the slot still
          // holds the f2.n_2.a marker; otherwise the remembered one is reused across
          // recompositions.
          if (stateChanged || remembered === f2.n_2.a) {
            remembered = StateUpdater(checkedState, 5)
            composerImpl.l0(remembered)
          }
          val onCheckedChange = remembered as tj.k_2
          composerImpl.p(false)
          UiComponents.LabeledSwitch(checked, onCheckedChange, extra as String, enabled, composerImpl, 0)
        }
        return gj.c0_2.a
      }
      3 -> {
        val composer = p1 as f2.o_2
        (p2 as Number).toInt()
        val body = extra as n2.b_2
        val changed = f2.b_2.E(449)
        p.s_2.f(enabled, content, body, composer, changed)
        return gj.c0_2.a
      }
      4 -> {
        val composer = p1 as f2.o_2
        (p2 as Number).toInt()
        val target = content as r2.t_2
        val callback = extra as tj.k_2
        val changed = f2.b_2.E(1)
        pi.b_2.m(enabled, target, callback, composer, changed)
        return gj.c0_2.a
      }
      else -> {
        val composer = p1 as f2.o_2
        (p2 as Number).toInt()
        val first = content as Lambda<*>
        val second = extra as tj.k_2
        val changed = f2.b_2.E(385)
        wi.b_2.a(enabled, first as tj.k_2, second, composer, changed)
        return gj.c0_2.a
      }
    }
  }
}
