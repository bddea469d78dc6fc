/*
 * Builds the phone label's composable content as a (Composer, Int) lambda whose kind picks between
 * drawing the number and restarting PhoneNumberLabel.
 */
package phone

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines3.DividerComposables
import r2.composeCall
import ui.theme.FontStyles

/**
 * Kind 7 is the phone label's content (the number, padded, in the body emphasis style); kind 8 restarts
 * PhoneNumberLabel with its changed flags marked as a recomposition.
 */
class NumberLambda(private val number: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Sets changed to 0, which only the restart branch reads.
     */
    constructor(number: String, kind: Int) : this(number, 0, kind)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 7) {
            // Low bits 0xb equal to 2 mean the inputs are unchanged; with a skipping composer the
            // text is left as it was last drawn.
            if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            composeCall(composer) {
                Text(number, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = FontStyles.textStyleM)
            }
        } else {
            // Every kind other than 7 takes this branch, not just 8.
            DividerComposables.PhoneNumberLabel(number, composer, f2.b_2.E(changed or 1))
        }
    }
}
