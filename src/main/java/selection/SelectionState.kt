package selection

import androidx.compose.runtime.State

/**
 * Whether a list's items can be picked now; the index callback (app.callbacks3.SwitchLambda 5)
 * hands the picked index on only while it is enabled. Written from that caller.
 */
class SelectionState(
    val isEnabled: State<Boolean>,
)
