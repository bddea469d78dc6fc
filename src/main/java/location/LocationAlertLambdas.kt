/*
 * Three pieces of the location alert card. A restart lambda calls LocationAlert again with its
 * saved modifier and callback. A semantics block exposes one labelled click action that shares the
 * location. A fixed pair of semantics blocks covers the card's title and subtitle.
 */
package location

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import app.coroutines3.DividerComposables
import es.valrelor.juegosonce.mobile.R

/** LocationAlert's restart: the same call again, its changed flags marked as a recomposition. */
class LocationAlertRestart(
    private val modifier: Modifier,
    private val onShareLocation: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set on the saved changed flags before they are passed on with the
        // saved arguments.
        DividerComposables.LocationAlert(modifier, onShareLocation, composer, f2.b_2.E(changed or 1))
    }
}

/** The location card's semantics: one click action, labelled as the share button, that shares the location. */
class LocationClickAction(private val context: Context, private val onShareLocation: () -> Unit, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The label is read from resources each time the semantics run, so it follows the
        // context's current configuration.
        receiver.onClick(label = context.getString(R.string.button_shareLocation)) {
            onShareLocation()
            // Returning true reports the click as handled.
            true
        }
    }
}

/** The location card's texts' semantics: the title is a heading, the subtitle plain text. */
object LocationSemantics {
    @JvmField val title: (SemanticsPropertyReceiver) -> Unit = { it.heading() }
    /**
     * Adds no properties, so the subtitle keeps its default text semantics.
     */
    @JvmField val subtitle: (SemanticsPropertyReceiver) -> Unit = { }
}
