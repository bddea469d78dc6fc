/*
 * Turns a Compose state into a Boolean predicate that reads the value afresh on each call.
 */
package statecallbacks

import androidx.compose.runtime.State

/**
 * Reads a state for a callback that answers a Boolean; kind 19 (the barcode analyzer's check,
 * CameraPreviewCoroutine kind 2) answers whether the scanner's enabled state is true.
 */
class StateCallback(
    private val state: State<*>,
    private val kind: Int,
) : () -> Boolean {

    /**
     * The cast throws if the state holds null or anything other than a Boolean.
     */
    override fun invoke(): Boolean = state.value as Boolean
}
