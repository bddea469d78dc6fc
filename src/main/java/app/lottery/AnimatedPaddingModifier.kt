/*
 * Builds a modifier whose padding values animate toward targets derived from a default padding and
 * the item's left and right padding. Each target gets its own tween with duration 250 and the
 * default easing. Both animated states are read inside one replace group, which is closed before
 * the chained modifier is returned.
 */
package app.lottery

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import animation.AnimatableFloat
import animation.AnimatedStates
import animation.AnimationTimings
import kotlin.jvm.internal.Lambda
import material.ItemDimensions
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.scanner.AlignmentDefaults
import androidx.compose.ui.Modifier
import units.DpValue
import f2.e
import f2.i
import f2.p
import runtime.endGroup
import runtime.getValue

class AnimatedPaddingModifier(
    val defaultPadding: Float,
    val itemDimensions: ItemDimensions,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val modifier = p0 as Modifier
        val id = p1 as Composer
        (p2 as Number).toInt()
        val composer = id as ComposerImpl
        // The replace group opened here is closed by the single endGroup(false) below, so the two
        // animateAsState calls keep stable slots inside it.
        composer.startReplaceGroup(-287340132)
        val base = 250
        val helper = AnimatableFloat.tween(base, 0, AnimationTimings.defaultEasing, 2)
        val startOffset = defaultPadding
        val animatedOffset = AnimatedStates.animateAsState(startOffset, helper, null, composer, 0, 12)
        val helperItem = AnimatableFloat.tween(base, 0, AnimationTimings.defaultEasing, 2)
        val leftPadding = itemDimensions.leftPadding
        val rightPadding = itemDimensions.rightPadding
        // Target is half of right plus twice left minus the default padding. For example, left 8,
        // right 16 and default 12 give (16 + 8 + 8 - 12) / 2 = 10.
        val baseOffset = (rightPadding + leftPadding + leftPadding - startOffset) / 2
        val horizontalPadding = AnimatedStates.animateAsState(baseOffset, helperItem, null, composer, 0, 12)
        val spacer = d_2.e(modifier, 1.0F)
        val targetWidth = d_2.s(spacer, AlignmentDefaults.horizontalCenter, 2)
        // Both animated values are read with getValue and cast to DpValue, so the states must hold
        // DpValue instances.
        val paddingStart = a_2.i(targetWidth, (horizontalPadding.getValue() as DpValue).value, 0.0F, 2)
        val paddingEnd = d_2.p(paddingStart, (animatedOffset.getValue() as DpValue).value)
        composer.endGroup(false)
        return paddingEnd
    }
}
