package app.layer

import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

/**
 * Supplies the layouts of the second layer, selected by [caseIndex].
 */
internal class BannerLayoutProvider(
    val state: TransitionController,
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Any index other than 0 returns the scene view, which must be a FrameLayout.
     */
    override fun invoke() = when (caseIndex) {
        // Creates the invisible container that holds the content view.
        0 -> FrameLayout(state.context).apply {
            visibility = View.INVISIBLE
            // -1 is MATCH_PARENT, so the container fills its parent both ways.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            addView(state.container)
            // Background is set only when the host defines a color.
            state.host.colors.backgroundColor?.let(this::setBackgroundColor)
        }

        // Returns the lazily created layout.
        else -> state.sceneView.value as FrameLayout
    }
}
