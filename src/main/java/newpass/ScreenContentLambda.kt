/*
 * Keeps every argument of Home.ScreenContent and replays the call when invoked with a Composer.
 */
package newpass

import androidx.compose.runtime.Composer
import app.home.ui.Home
import app.ui.composables.ComposeUtils

public class ScreenContentLambda(
    public val id: Int,
    public val text: String,
    public val onClick: () -> Unit,
    public val count: Int,
    public val onSecondaryClick: () -> Unit,
    public val style: Boolean,
    public val isEnabled: Boolean,
    public val position: Int,
    public val isSelected: Boolean,
    public val changed: Int,
    public val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed on come from setting the lowest bit of changed, so changed 6 gives 7;
        // defaults is forwarded as it is.
        val updatedFlags = ComposeUtils.updateChangedFlags(changed or 1)
        Home.ScreenContent(id, text, onClick, count, onSecondaryClick, style, isEnabled, position, isSelected, composer, updatedFlags, defaults)
    }
}
