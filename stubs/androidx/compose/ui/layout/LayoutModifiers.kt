// Facade for androidx.compose.ui.layout's modifiers (layout, onGloballyPositioned, onPlaced), merged by the shrinker into a_2.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.layout(measure): the block is `MeasureScope.(Measurable, Constraints) -> MeasureResult` in runtime form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Any): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult)

    /** onGloballyPositioned(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Any): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)

    /** onPlaced(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onPlaced: Any): Modifier = modifier.onPlaced(onPlaced as (LayoutCoordinates) -> Unit)
}
