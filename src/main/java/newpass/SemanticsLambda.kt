/*
 * Supplies shared semantics blocks that put a node in a traversal group at a fixed traversal
 * index, with caseIndex choosing the index value.
 */
package newpass

import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope

public class SemanticsLambda(
    public val caseIndex: Int,
) : (SemanticsScope) -> Unit {

    /**
     * Each shared instance's name matches the traversal index its case sets; for example,
     * dp4Semantics is case 3 and sets 4.
     */
    public companion object {
        public val dp10Semantics: SemanticsLambda = SemanticsLambda(0)
        public val dpMinus1Semantics: SemanticsLambda = SemanticsLambda(1)
        public val dp2Semantics: SemanticsLambda = SemanticsLambda(2)
        public val dp4Semantics: SemanticsLambda = SemanticsLambda(3)
        public val dp5Semantics: SemanticsLambda = SemanticsLambda(4)
    }

    override fun invoke(scope: SemanticsScope) {
        when (caseIndex) {
            0 -> {
                SemanticsModifiers.setTraversalGroup(scope)
                SemanticsModifiers.setTraversalIndex(scope, 10f)
            }
            // Only this case also marks the node as a heading, and its index of -1 places it
            // before siblings with higher indexes.
            1 -> {
                SemanticsModifiers.markHeading(scope)
                SemanticsModifiers.setTraversalGroup(scope)
                SemanticsModifiers.setTraversalIndex(scope, -1f)
            }
            2 -> {
                SemanticsModifiers.setTraversalGroup(scope)
                SemanticsModifiers.setTraversalIndex(scope, 2f)
            }
            3 -> {
                SemanticsModifiers.setTraversalGroup(scope)
                SemanticsModifiers.setTraversalIndex(scope, 4f)
            }
            else -> {
                SemanticsModifiers.setTraversalGroup(scope)
                SemanticsModifiers.setTraversalIndex(scope, 5f)
            }
        }
    }
}
