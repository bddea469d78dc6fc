// Stand-in for androidx.transition.Slide's private CalculateSlide interface, which the shrinker named
// androidx.transition.t_2 and which classes of the tree implement (`a` is getGoneY, `b` getGoneX).
package androidx.transition

import android.view.View
import android.view.ViewGroup

interface t_2 {
    /** getGoneY(sceneRoot, view). */
    fun a(group: ViewGroup, view: View): Float

    /** getGoneX(sceneRoot, view). */
    fun b(group: ViewGroup, view: View): Float
}
