/*
 * A no-argument click action that steps a shared IntRef counter by one, hands the new value to
 * onChange, and only then calls onDone.
 */
package app.coupon.ui

import kotlin.jvm.internal.Ref

// kind 0 decrements the counter, any other kind increments it.
class CounterStepAction(
    val counter: Ref.IntRef,
    val onChange: (Int) -> Unit,
    val onDone: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                counter.element--
                onChange(counter.element)
                // onDone runs after onChange, so by the time it runs the counter has already been
                // stepped and reported.
                onDone()
            }
            else -> {
                counter.element++
                onChange(counter.element)
                onDone()
            }
        }
    }
}
