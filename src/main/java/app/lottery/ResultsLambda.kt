/*
 * Holds eighteen preset one-argument functions selected by variant. Variant 0 builds a description
 * of a Combination from its number and series. Variant 4 links a ConstrainScope's leading and
 * trailing anchors to its parent's edges. All other variants return Unit without using their
 * argument.
 */
package app.lottery

import anchors.AnchorLinker
import androidx.constraintlayout.compose.ConstrainScope
import lottery.results.Combination
import kotlin.jvm.internal.Lambda

class ResultsLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (variant) {
        0 -> {
            val combination = p0 as Combination
            // The text begins in a StringBuilder with the "Número: " prefix, the number and the ".
            // Serie: " label. The series and a closing '.' are then handed to the helper.
            com.google.android.gms.internal.mlkit_common.a_2.m(
                StringBuilder("Número: ").append(combination.number).append(". Serie: "),
                combination.series,
                '.',
            )
        }
        4 -> {
            val scope = p0 as ConstrainScope
            val guideline = scope.leadingAnchor
            val layout = scope.parent
            // Both links use margin 0 and the same trailing argument 6, so the leading and
            // trailing anchors are tied to the matching parent edges in the same way.
            ConstraintLinks.linkTo(guideline, layout.leadingEdge, 0.0f, 6)
            AnchorLinker.linkTo(scope.trailingAnchor, layout.trailingEdge, 0.0f, 6)
            Unit
        }
        // Every other variant is an empty semantics block.
        else -> Unit
    }

    /**
     * Each instance fixes its variant number. A new case in invoke only takes effect for an
     * instance created with that number here.
     */
    companion object {
        @JvmField val DescribeCombination = ResultsLambda(1, 0)
        @JvmField val ClearSemanticsFirst = ResultsLambda(1, 1)
        @JvmField val ClearSemanticsSecond = ResultsLambda(1, 2)
        @JvmField val ClearSemanticsThird = ResultsLambda(1, 3)
        @JvmField val ConstrainToParent = ResultsLambda(1, 4)
        @JvmField val ClearSemanticsFourth = ResultsLambda(1, 5)
        @JvmField val ClearSemanticsFifth = ResultsLambda(1, 6)
        @JvmField val ClearSemanticsSixth = ResultsLambda(1, 7)
        @JvmField val ClearSemanticsSeventh = ResultsLambda(1, 8)
        @JvmField val ClearSemanticsEighth = ResultsLambda(1, 9)
        @JvmField val ClearSemanticsNinth = ResultsLambda(1, 10)
        @JvmField val ClearSemanticsTenth = ResultsLambda(1, 11)
        @JvmField val ClearSemanticsEleventh = ResultsLambda(1, 12)
        @JvmField val ClearSemanticsTwelfth = ResultsLambda(1, 13)
        @JvmField val ClearSemanticsThirteenth = ResultsLambda(1, 14)
        @JvmField val ClearSemanticsFourteenth = ResultsLambda(1, 15)
        @JvmField val ClearSemanticsFifteenth = ResultsLambda(1, 16)
        @JvmField val ClearSemanticsSixteenth = ResultsLambda(1, 17)
    }
}
