/*
 * Applies a captured AccessibilityInfo to a semantics receiver. Each invocation casts its single
 * argument to SemanticsPropertyReceiver and hands it, together with info, to
 * AccessibilitySemantics.apply, then returns Unit. Because all the branches run the same
 * statement, the variant number tells instances apart without changing what they do.
 */
package app.ui.compose

import accessibility.AccessibilityInfo
import accessibility.AccessibilitySemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/** Semantics blocks that apply [info] to the receiver; every [variant] does the same. */
class SemanticsLambda(@JvmField val info: AccessibilityInfo, @JvmField val variant: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * p1 must be a SemanticsPropertyReceiver, or the cast throws ClassCastException before any
     * semantics are applied. Numbers outside 0 to 6 take the else branch, which applies info in
     * the same way.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            1 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            2 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            3 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            4 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            5 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            6 -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
            else -> {
                AccessibilitySemantics.apply(p1 as SemanticsPropertyReceiver, info)
                return Unit
            }
        }
    }
}
