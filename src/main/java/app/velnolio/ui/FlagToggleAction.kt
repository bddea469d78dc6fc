/*
 * A zero-argument action whose kind picks one change to a single shared MutableState: set it to
 * false, true or empty text, invert it as a Boolean, or return its value or size.
 */
package app.velnolio.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class FlagToggleAction(
    private val flagState: MutableState<Any?>,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0, 5, 6, 7, 10, 11, 13, 16, 18 -> flagState.value = false
            1, 2, 3, 15, 17 -> flagState.value = true
            4 -> flagState.value = !(flagState.value as Boolean)
            8 -> flagState.value = ""
            9 -> return (flagState.value as nm.b_2).size
            12, 14 -> flagState.value = !(flagState.value as Boolean)
            else -> return flagState.value as Boolean
        }
        // The kinds that write the state return Unit; only kind 9 and the else branch return the
        // state's content.
        return Unit
    }
}
