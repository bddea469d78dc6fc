package app.toolbar

import androidx.compose.runtime.MutableState

// Applies deltas to offsetY in whole pixels and carries the fractional rest over to the next call.
class OffsetAccumulator(
    val offsetY: MutableState<Int>
) {
    var residual: Float = 0f

    fun applyDelta(delta: Float) {
        val combined = residual + delta
        // toInt truncates toward zero, so a negative residual stays negative, e.g. -1.3 moves one
        // pixel and keeps -0.3.
        val whole = combined.toInt()
        residual = combined - whole
        offsetY.value += whole
    }
}
