/*
 * Fans each log line out to every planted tree held in one shared list. CopyOnWriteArrayList lets
 * logAll iterate over a snapshot while another thread plants a tree. A tree planted during a
 * logAll call may miss that line, but the iteration never fails.
 */
package app.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The base of the app's log trees, written from its one subclass ([app.validation.LogcatTree]):
 * a tree receives each log line with its tag and priority.
 */
abstract class BaseTree {
    abstract fun log(tag: String?, priority: Int, message: String)

    companion object {
        /** The trees planted at the start; the app's log lines go to each. */
        private val forest = CopyOnWriteArrayList<BaseTree>()

        /**
         * Plants [tree]; a tree of the same class planted before (an earlier application's, as in a
         * test run) gives way to it.
         */
        @JvmStatic
        fun plant(tree: BaseTree) {
            // Matching uses the exact runtime class, so a subclass of an existing tree's class is
            // kept alongside it.
            forest.removeAll { it.javaClass == tree.javaClass }
            forest.add(tree)
        }

        /** Hands one line to every planted tree. */
        @JvmStatic
        fun logAll(tag: String?, priority: Int, message: String) {
            for (tree in forest) tree.log(tag, priority, message)
        }
    }
}
