/*
 * Handles a switch change: state gets the opposite of the new checked value and stateHolder gets
 * the value itself. The callback then receives the matching text.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleLambda(
    val callback: Function1<Any?, Any?>,
    val trueText: String,
    val falseText: String,
    val state: MutableState<Boolean>,
    val stateHolder: MutableState<Boolean>,
    val selector: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val isChecked = p1 as Boolean
        state.value = !isChecked
        stateHolder.value = isChecked
        // stateHolder was just written, so checked true passes trueText and false passes
        // falseText.
        val toggleDescription = if (stateHolder.value) trueText else falseText
        callback.invoke(toggleDescription)
        return Unit
    }

}
