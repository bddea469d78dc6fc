/*
 * Runs a one-step expand of a collapsing toolbar: unless skipped or already expanded, it either
 * opens the toolbar and moves the offset to the target, or, when animation is off, copies a
 * measured value into the offset instead.
 */
package app.calvoro.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.toolbar.CollapsingState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class CollapseAnimator(
    private val skipAnimation: Boolean,
    private val animate: Boolean,
    private val offsetState: CollapsingState,
    private val targetValue: Dp,
    private val valueRef: Ref.FloatRef,
    private val expandedState: MutableState<Boolean>,
    private val offsetValue: MutableState<Dp>
) {

    suspend fun run(scope: CoroutineScope) {
        if (skipAnimation) return
        if (expandedState.value) return
        // Here the offset takes the float held in valueRef as dp, and the expanded flag stays
        // false, so a later call can still expand.
        if (!animate) {
            offsetValue.value = valueRef.element.dp
            expandedState.value = false
            return
        }
        // expand() suspends, so the offset and flag change only after it returns.
        offsetState.toolbarState.expand()
        offsetValue.value = targetValue
        expandedState.value = true
    }
}
