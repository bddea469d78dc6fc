/*
 * Provides semantics lambdas for several screens as shared single-argument instances, one per
 * kind. Each casts its argument to y3.l_2 and passes fixed Spanish labels or values to y3.w_2
 * helpers.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

/** Semantics blocks for accessibility; [kind] selects the call site. */
class SemanticsSetter(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), tj.k_2 {

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "Ver m\u00e1s loter\u00edas")
        return gj.c0_2.a
      }
      1 -> {
        // Kind 1 only checks the argument type and leaves the node unchanged.
        p1 as y3.l_2
        return gj.c0_2.a
      }
      2 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "Ver m\u00e1s velnolio.")
        return gj.c0_2.a
      }
      3 -> {
        val node = p1 as y3.l_2
        y3.w_2.c(node)
        return gj.c0_2.a
      }
      4 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "Ver m\u00e1s resultados.")
        return gj.c0_2.a
      }
      5 -> {
        val node = p1 as y3.l_2
        y3.w_2.c(node)
        return gj.c0_2.a
      }
      6 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "MiSorteo en Facebook.")
        // Kinds 6 to 9 differ only in the description text; each also passes the same action label
        // with a null second value.
        y3.w_2.d(node, "Acceder", null)
        return gj.c0_2.a
      }
      7 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "MiSorteo en Twitter.")
        y3.w_2.d(node, "Acceder", null)
        return gj.c0_2.a
      }
      8 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "MiSorteo en Youtube.")
        y3.w_2.d(node, "Acceder", null)
        return gj.c0_2.a
      }
      9 -> {
        val node = p1 as y3.l_2
        y3.w_2.e(node, "MiSorteo en Instagram.")
        y3.w_2.d(node, "Acceder", null)
        return gj.c0_2.a
      }
      else -> {
        // Reached by kind 10 and by any kind above it.
        val node = p1 as y3.l_2
        y3.w_2.h(node)
        y3.w_2.i(node, 100.0f)
        return gj.c0_2.a
      }
    }
  }

  /**
   * Eleven shared instances cover kinds 0 to 10, all with arity 1; callers can pass these instead
   * of creating new lambdas.
   */
  companion object {
    @JvmField val SEE_MORE_LOTTERIES = SemanticsSetter(1, 0)
    @JvmField val CLEARED = SemanticsSetter(1, 1)
    @JvmField val SEE_MORE_SCRATCH_CARDS = SemanticsSetter(1, 2)
    @JvmField val SCRATCH_CARDS_HEADER = SemanticsSetter(1, 3)
    @JvmField val SEE_MORE_RESULTS = SemanticsSetter(1, 4)
    @JvmField val RESULTS_HEADER = SemanticsSetter(1, 5)
    @JvmField val FACEBOOK_LINK = SemanticsSetter(1, 6)
    @JvmField val TWITTER_LINK = SemanticsSetter(1, 7)
    @JvmField val YOUTUBE_LINK = SemanticsSetter(1, 8)
    @JvmField val INSTAGRAM_LINK = SemanticsSetter(1, 9)
    @JvmField val LATE_TRAVERSAL = SemanticsSetter(1, 10)
  }
}
