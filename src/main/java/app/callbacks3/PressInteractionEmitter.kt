/*
 * Interaction source that runs a callback on press. Each Press passed to the suspending emit
 * triggers onPress, and then every interaction is forwarded to an internal shared flow.
 */
package app.callbacks3

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class PressInteractionEmitter(
    private val onPress: () -> Unit
) : MutableInteractionSource {

    /**
     * Holds one extra buffered item and drops the oldest when full, so emit never suspends waiting
     * for slow collectors.
     */
    private val events =
        MutableSharedFlow<Interaction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    public override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> onPress()
        }
        events.emit(interaction)
    }

    /**
     * tryEmit forwards without calling onPress.
     */
    public override fun tryEmit(interaction: Interaction): Boolean {
        return events.tryEmit(interaction)
    }

    public override val interactions: MutableSharedFlow<Interaction>
        get() = events
}
