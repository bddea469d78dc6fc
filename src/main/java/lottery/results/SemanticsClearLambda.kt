/*
 * Provides a semantics block that does nothing, as a function object. There are seven shared
 * instances, which differ only by an index the block never reads.
 */
package lottery.results

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block, used with clearAndSetSemantics
class SemanticsClearLambda(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {}

    companion object {
        val CLEAR_0 = SemanticsClearLambda(0)
        val CLEAR_1 = SemanticsClearLambda(1)
        val CLEAR_2 = SemanticsClearLambda(2)
        val CLEAR_3 = SemanticsClearLambda(3)
        val CLEAR_4 = SemanticsClearLambda(4)
        val CLEAR_5 = SemanticsClearLambda(5)
        val CLEAR_6 = SemanticsClearLambda(6)
    }
}
