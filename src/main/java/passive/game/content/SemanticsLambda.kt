/*
 * Provides one untyped (Any) -> Any callback whose behaviour is picked by variant. The argument is
 * cast, so a receiver of the wrong type throws ClassCastException.
 */
package passive.game.content

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.combination.NumberCombination

/**
 * Lambda for semantics
 */
class SemanticsLambda(private val variant: Int) : (Any) -> Any {
    companion object {
        val setTitleSemantics = SemanticsLambda(0)
        val noopSemantics = SemanticsLambda(1)
        val semanticsNoop = SemanticsLambda(2)
        val setTitleSemanticsAlt = SemanticsLambda(3)
        val getTextValue = SemanticsLambda(4)
    }

    override fun invoke(scope: Any): Any {
        return when (variant) {
            // Gives the node a fixed Spanish label and the Button role, so screen readers announce
            // it as a button.
            0 -> {
                (scope as SemanticsPropertyReceiver).contentDescription = "Generar cupón aleatorio"
                scope.role = Role.Button
                Unit
            }
            // Variants 1, 2 and 3 all return Unit, because the empty block evaluates to Unit.
            // Variant 4 and any other value return the combination's number.
            1, 3 -> { /* do nothing */ }
            2 -> Unit
            else -> (scope as NumberCombination).number
        }
    }
}
