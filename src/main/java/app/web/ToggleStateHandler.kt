/*
 * Stores enabled when the incoming Boolean is true and invert is false; any other case stores
 * false.
 */
package app.web

import androidx.compose.runtime.MutableState

class ToggleStateHandler(
    private val state: MutableState<Any?>,
    private val invert: Boolean,
    private val enabled: Boolean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val checked = p1 as Boolean
        state.value = if (checked && !invert) enabled else false
    }
}
