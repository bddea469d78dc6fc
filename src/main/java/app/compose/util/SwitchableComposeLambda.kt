package app.compose.util

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.lottery.ui4.CaptchaScreenUi
import navhost.NavHostBuilder

/**
 * Runs one of two fixed composables chosen by kind; the constructor's changed value is never
 * stored, so every call passes fresh flags.
 */
class SwitchableComposeLambda(
    // Changed flags of the original call; the restart always passes updateChangedFlags(1).
    changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored and flags are rebuilt from 1 each time.
        val i = updateChangedFlags(1)
        when (kind) {
            0 -> NavHostBuilder.Content(p1, i)
            else -> CaptchaScreenUi.CuponazoGameTexts(p1, i)
        }
    }
}
