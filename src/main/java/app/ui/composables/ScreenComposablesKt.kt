package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.lottery.ComposeContentLambda

/**
 * Shared screen composables under the merged class name their callers use.
 */
object ScreenComposablesKt {
    /**
     * Runs [content] in its own restart group (the body is ComposeContentLambda kind 2, which skips when
     * nothing changed); the restart lambda is kind 3.
     */
    @JvmStatic
    fun StableFocusGroup(content: ComposableLambda, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1184453563)
        ComposeContentLambda(content, 2).invoke(group, changed and 0xe)
        group.endRestartGroup()?.updateScope(ComposeContentLambda(content, changed, 3))
    }
}
