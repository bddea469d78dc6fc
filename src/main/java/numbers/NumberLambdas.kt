/*
 * Holds the small function objects that the number composables use. One restarts NumberText with
 * its captured arguments, one sets a number's accessibility semantics, and one handles a tap. The
 * tap handler writes the pressed state and colours into refs shared with the caller, then reports
 * the number through onSelect.
 */
package numbers

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import app.coroutines3.DividerComposables
import kotlin.jvm.internal.Ref

/** NumberText's restart: the same call again, its changed flags marked as a recomposition. */
class NumberTextRestart(
    private val number: String,
    private val color: Long,
    private val selectedBackgroundColor: Long,
    private val modifier: androidx.compose.ui.Modifier,
    private val size: Float,
    private val useBlackText: Boolean,
    private val isSelected: Boolean,
    private val onSelect: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed to invoke are ignored. The captured changed value, with its lowest bit set,
     * goes on to the call instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        DividerComposables.NumberText(
            number, color, selectedBackgroundColor, modifier, size, useBlackText, isSelected, onSelect,
            composer, f2.b_2.E(changed or 1)
        )
    }
}

/** A number's semantics: read as the number, selected or not. */
class NumberSemantics(private val number: String, private val isSelected: Boolean, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The number itself is the spoken description, so "7" is read as 7, and selected reports
        // whether it is chosen.
        receiver.contentDescription = number
        receiver.selected = isSelected
    }
}

/**
 * A tap on a number: the shared refs take the pressed colours (border in the number's colour, the
 * selected background, white text unless black is asked for) and [onSelect] gets the number.
 */
class NumberClickAction(
    private val pressed: Ref.BooleanRef,
    private val isSelected: Boolean,
    private val borderColor: Ref.LongRef,
    private val backgroundColor: Ref.LongRef,
    private val textColor: Ref.LongRef,
    private val color: Long,
    private val selectedBackgroundColor: Long,
    private val useBlackText: Boolean,
    private val onSelect: Function1<*, *>,
    private val number: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A tap on a selected number sets pressed to false; a tap on an unselected one sets it to
        // true.
        pressed.element = !isSelected
        // The border, background and text refs take the selected palette whether or not the number
        // was selected. onSelect runs only after all the refs are written.
        borderColor.element = color
        backgroundColor.element = selectedBackgroundColor
        textColor.element = if (useBlackText) graphics.Colors.black else graphics.Colors.white
        (onSelect as (String) -> Unit).invoke(number)
    }
}
