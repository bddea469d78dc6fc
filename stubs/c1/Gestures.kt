// Facade for androidx.compose.foundation.gestures' public types under the shrinker's package c1.
package c1

typealias a1_2 = androidx.compose.foundation.gestures.Orientation
typealias j1_2 = androidx.compose.foundation.gestures.ScrollScope
typealias l0_2 = androidx.compose.foundation.gestures.FlingBehavior

/** ScrollableState(consumeScrollDelta). */
fun m_2(consumeScrollDelta: (Float) -> Float): androidx.compose.foundation.gestures.ScrollableState =
    androidx.compose.foundation.gestures.ScrollableState(consumeScrollDelta)
