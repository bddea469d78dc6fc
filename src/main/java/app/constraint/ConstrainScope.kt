/*
 * Holds a set of anchor groups and a list of deferred state steps for one reference id. The two
 * companion functions link the scope to a g_2. The first adds a k_2 with zero offsets to top (from
 * b) and bottom (from d) with kind 2. The second does the same for end (from c) and baseline (from
 * e) with kind 1. Each then queues a BiasUpdater of the matching kind on helpers.
 */
package app.constraint

import app.calvoro.ui.k_2

class ConstrainScope(val referenceId: Int?) {
    /**
     * The same list object is handed to every h_2 group except start, so all of them share one
     * queue of steps.
     */
    val helpers: ArrayList<(t_2) -> Unit> = ArrayList()
    val start: g_2 = g_2(0)
    val top: h_2 = h_2(referenceId, -2, helpers)
    val end: h_2 = h_2(referenceId, 0, helpers)
    val bottom: h_2 = h_2(referenceId, -1, helpers)
    val baseline: h_2 = h_2(referenceId, 1, helpers)

    companion object {
        @JvmStatic
        fun linkHorizontal(scope: ConstrainScope, anchors: g_2) {
            val topAnchor = anchors.b
            val bottomAnchor = anchors.d
            val offset = 0f
            val topGroup = scope.top
            topGroup.a.add(k_2(topGroup, topAnchor, offset, offset, 2))
            val bottomGroup = scope.bottom
            bottomGroup.a.add(k_2(bottomGroup, bottomAnchor, offset, offset, 2))
            scope.helpers.add(BiasUpdater(scope, 0))
        }

        @JvmStatic
        fun linkVertical(scope: ConstrainScope, anchors: g_2) {
            val startAnchor = anchors.c
            val endAnchor = anchors.e
            val offset = 0f
            val endGroup = scope.end
            endGroup.a.add(k_2(endGroup, startAnchor, offset, offset, 1))
            val baselineGroup = scope.baseline
            baselineGroup.a.add(k_2(baselineGroup, endAnchor, offset, offset, 1))
            scope.helpers.add(BiasUpdater(scope, 1))
        }
    }
}
