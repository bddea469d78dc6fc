/*
 * Replays one showWebPage call. It stores every argument of that call, and invoke, given a
 * Composer and an Int, calls showWebPage again with the stored values. The Int is cast to Number
 * and its value is thrown away. The replay instead passes the stored changed with its lowest bit
 * set and the stored changed1, each through updateChangedFlags, plus the stored defaults.
 */
package app.web

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.ui.ProgressBarHolder

class ComposableBlock(
    private val title: String,
    private val subtitle: String,
    private val modifierState: ProgressBarHolder,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?, Any?) -> Unit,
    private val onValue: (Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val action3: () -> Unit,
    private val action4: () -> Unit,
    private val action5: () -> Unit,
    private val action6: () -> Unit,
    private val onInput: (Any?) -> Unit,
    private val action7: () -> Unit,
    private val action8: () -> Unit,
    private val action9: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // If the first argument is not a Composer, this cast throws.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Recomposes the page with the flags of the original call
        showWebPage(title, subtitle, modifierState, flagA, flagB, flagC, onAction, onDismiss, onSelect, onValue, onChange, action3, action4, action5, action6, onInput, action7, action8, action9, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
