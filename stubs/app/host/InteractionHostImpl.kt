// Facade: the renamer's name for material ripple's node (internal in the library) as its
// interaction collector reads it: the interaction source it observes, whether it is bounded, its
// colours, and its state layer (created on the first interaction that is not a press).
package app.host

import androidx.compose.foundation.interaction.InteractionSource
import app.scroll.InteractionSourceState

interface InteractionHostImpl {
    val interactionSource: InteractionSource
    val bounded: Boolean
    val colorsProvider: Any?
    var state: InteractionSourceState?
}
