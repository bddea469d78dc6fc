/*
 * Holds a shared table of one-argument lambdas, each a SemanticsBlock whose kind picks the action
 * taken in invoke. A kind either adjusts a SemanticsScope (hidden, offset or close label), reads
 * the number of a NumberCombination, anchors a ConstrainScope, or does nothing and returns Unit.
 * The argument is cast to the type its branch expects, so passing the wrong type throws
 * ClassCastException.
 */
package app.lottery.ticket

import app.combination.NumberCombination
import androidx.constraintlayout.compose.ConstrainScope
import app.coroutines3.linkAnchor
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import app.lottery.addAnchor
import kotlin.jvm.internal.Lambda

// Each instance runs one of several small lambdas, selected by [kind].
class SemanticsBlock(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {

    /**
     * Kinds 3, 7 and 24 return the combination's number. Branches that call SemanticsModifiers
     * return whatever that call returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SemanticsModifiers.setHidden(p1 as SemanticsScope)
        // These kinds, like any unlisted kind such as 25, ignore p1 and return Unit, so only they
        // tolerate a null argument.
        1, 2, 4, 8, 9, 10, 19, 23 -> Unit
        3 -> (p1 as NumberCombination).number
        5 -> SemanticsModifiers.setOffset(p1 as SemanticsScope, 20f)
        6 -> SemanticsModifiers.setOffset(p1 as SemanticsScope, 21f)
        7 -> (p1 as NumberCombination).number
        // Kinds 11 and 13 behave identically: they set the close label "Cerrar", then an offset of
        // -5. The first call's cast smart-casts p1 for the second.
        11 -> {
            SemanticsModifiers.setCloseLabel(p1 as SemanticsScope, "Cerrar")
            SemanticsModifiers.setOffset(p1, -5f)
        }

        13 -> {
            SemanticsModifiers.setCloseLabel(p1 as SemanticsScope, "Cerrar")
            SemanticsModifiers.setOffset(p1, -5f)
        }

        12, 14 -> SemanticsModifiers.setOffset(p1 as SemanticsScope, -5f)
        15, 18 -> SemanticsModifiers.setHidden(p1 as SemanticsScope)
        16 -> SemanticsModifiers.setOffset(p1 as SemanticsScope, -4f)
        17 -> SemanticsModifiers.setOffset(p1 as SemanticsScope, -3f)
        // Kinds 20 and 21 each anchor one vertical edge to the parent, then apply the same anchor
        // set. Kind 22 links end, top and bottom but applies no set.
        20 -> with(p1 as ConstrainScope) {
            top.addAnchor(anchors.parentTop)
            applyAnchorSet(anchors)
        }

        21 -> with(p1 as ConstrainScope) {
            bottom.addAnchor(anchors.parentBottom)
            applyAnchorSet(anchors)
        }

        22 -> with(p1 as ConstrainScope) {
            endEdge.linkAnchor(anchors.parentEnd)
            top.addAnchor(anchors.parentTop)
            bottom.addAnchor(anchors.parentBottom)
        }

        24 -> (p1 as NumberCombination).number
        else -> Unit
    }

    /**
     * There is one prebuilt instance for each kind from 0 through 25, so callers share them
     * instead of allocating. The names do not always match the action: setWidth20 calls setOffset
     * with 20f, and extractSize returns number.
     */
    companion object {
        @JvmField
        val applyDefaultSemantics = SemanticsBlock(1, 0)

        @JvmField
        val clearSemanticsA = SemanticsBlock(1, 1)

        @JvmField
        val clearSemanticsB = SemanticsBlock(1, 2)

        @JvmField
        val extractSize = SemanticsBlock(1, 3)

        @JvmField
        val clearSemanticsC = SemanticsBlock(1, 4)

        @JvmField
        val setWidth20 = SemanticsBlock(1, 5)

        @JvmField
        val setWidth21 = SemanticsBlock(1, 6)

        @JvmField
        val extractValue = SemanticsBlock(1, 7)

        @JvmField
        val clearSemanticsD = SemanticsBlock(1, 8)

        @JvmField
        val clearSemanticsE = SemanticsBlock(1, 9)

        @JvmField
        val clearSemanticsF = SemanticsBlock(1, 10)

        @JvmField
        val setCloseLabelOffsetMinus5 = SemanticsBlock(1, 11)

        @JvmField
        val offsetMinus5 = SemanticsBlock(1, 12)

        @JvmField
        val closeLabelOffsetMinus5 = SemanticsBlock(1, 13)

        @JvmField
        val offsetMinus5B = SemanticsBlock(1, 14)

        @JvmField
        val applyDefaultSemanticsB = SemanticsBlock(1, 15)

        @JvmField
        val offsetMinus4 = SemanticsBlock(1, 16)

        @JvmField
        val offsetMinus3 = SemanticsBlock(1, 17)

        @JvmField
        val applyDefaultSemanticsC = SemanticsBlock(1, 18)

        @JvmField
        val clearSemanticsG = SemanticsBlock(1, 19)

        @JvmField
        val constrainTop = SemanticsBlock(1, 20)

        @JvmField
        val constrainBottom = SemanticsBlock(1, 21)

        @JvmField
        val constrainAllEdges = SemanticsBlock(1, 22)

        @JvmField
        val clearSemanticsH = SemanticsBlock(1, 23)

        @JvmField
        val extractSizeB = SemanticsBlock(1, 24)

        @JvmField
        val clearSemanticsI = SemanticsBlock(1, 25)
    }
}
