package app.ui.screens

import androidx.compose.runtime.Composer
/* Left out of the build (used only by ScreenContentRestart below):
import app.content.ScreenContent
*/
import app.sheet.u7_2

internal class MessageTextComposable(private val textRes: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // No style is passed here, so the mask 131070 leaves every parameter except the text on
        // its default.
        val text = p6.c_2.B(composer, this.textRes)
        u7_2.b(
            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 0, 0, 131070
        )
    }
}

/* Left out of the build (ScreenContentRestart: constructed nowhere in the tree; restarts app.content.ScreenContent, which stands nowhere in the tree):
// Recomposes the screen content with the given change flags.
internal class ScreenContentRestart(private val changed: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Forces bit 0 on in the change flags before restarting the content.
        ScreenContent(composer, f2.b_2.E(changed or 1))
    }
}
*/
