/*
 * Runs PanelContent.show again with the captured counts, content, action, focus requester and
 * enabled flag whenever Compose calls it with a composer.
 */
package calvoro.ui2

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import app.panel.PanelContent

/**
 * Recomposes [PanelContent.show] with the captured arguments.
 */
class PanelLambda(
    private val firstCount: Int,
    private val secondCount: Int,
    private val content: Function2<Any?, Any?, Unit>,
    private val action: Function0<Unit>,
    private val focusRequester: FocusRequester,
    private val enabled: Boolean,
    changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Neither the incoming flags nor the constructor's changed value is read; a fixed mask
        // goes through updateChangedFlags instead.
        val changed = updateChangedFlags(0x6001)
        PanelContent.show(firstCount, secondCount, content, action, focusRequester, enabled, composer, changed)
    }
}
