/*
 * Provides a set of shared one-argument callbacks, held in the companion object, whose id selects
 * what is done with the argument. Most ids set accessibility semantics on a SemanticsScope. These
 * cover descriptions with click labels for editing and deleting combinations, descriptions with
 * role 0 for products, a heading flag or a traversal index. Ids 5, 6, 11 and 18 instead map a
 * NumberCombination to its number, and some ids only check the argument's type.
 */
package app.actions

import app.combination.NumberCombination
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import kotlin.jvm.internal.Lambda

class SemanticsActionLambda(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), Function1<Any, Any> {

    /**
     * Every branch casts its argument first, so a wrong type fails with ClassCastException even in
     * branches that set nothing.
     */
    override fun invoke(p1: Any): Any = when (this.id) {
        0 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setContentDescription(scope, "Editar combinación")
            // The click label is set with a null action.
            SemanticsModifiers.onClick(scope, "Editar", null)
            Unit
        }
        1 -> {
            // Ids 1, 3, 4, 7, 8 and 12 add no semantics; they only require a SemanticsScope.
            p1 as SemanticsScope
            Unit
        }
        2 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setContentDescription(scope, "Eliminar combinación")
            SemanticsModifiers.onClick(scope, "Eliminar", null)
            Unit
        }
        3 -> {
            p1 as SemanticsScope
            Unit
        }
        4 -> {
            p1 as SemanticsScope
            Unit
        }
        // Returns the combination's number rather than Unit.
        5 -> (p1 as NumberCombination).number
        6 -> (p1 as NumberCombination).number
        7 -> {
            p1 as SemanticsScope
            Unit
        }
        8 -> {
            p1 as SemanticsScope
            Unit
        }
        9 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setContentDescription(scope, "Editar producto")
            SemanticsModifiers.setRole(scope, 0)
            Unit
        }
        10 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setContentDescription(scope, "Eliminar producto")
            SemanticsModifiers.setRole(scope, 0)
            Unit
        }
        11 -> (p1 as NumberCombination).number
        12 -> {
            p1 as SemanticsScope
            Unit
        }
        13 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setHeading(scope)
            Unit
        }
        14 -> {
            val scope = p1 as SemanticsScope
            // Ids 14 and 15 both use index 20, 16 uses 21 and 17 uses 22.
            SemanticsModifiers.setTraversalIndex(scope, 20.0f)
            Unit
        }
        15 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setTraversalIndex(scope, 20.0f)
            Unit
        }
        16 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setTraversalIndex(scope, 21.0f)
            Unit
        }
        17 -> {
            val scope = p1 as SemanticsScope
            SemanticsModifiers.setTraversalIndex(scope, 22.0f)
            Unit
        }
        18 -> (p1 as NumberCombination).number
        else -> {
            // Id 19 and any higher id expect a Boolean and do nothing with it.
            p1 as Boolean
            Unit
        }
    }

    companion object {
        /**
         * Each instance has arity 1 and a distinct id from 0 to 19. Behaviour comes only from the
         * id, not the name, so clearCombinationAction, for example, sets nothing.
         */
        @JvmField val editCombinationAction = SemanticsActionLambda(1, 0)
        @JvmField val clearCombinationAction = SemanticsActionLambda(1, 1)
        @JvmField val deleteCombinationAction = SemanticsActionLambda(1, 2)
        @JvmField val clearActionTwo = SemanticsActionLambda(1, 3)
        @JvmField val clearActionThree = SemanticsActionLambda(1, 4)
        @JvmField val labelActionOne = SemanticsActionLambda(1, 5)
        @JvmField val labelActionTwo = SemanticsActionLambda(1, 6)
        @JvmField val clearActionFour = SemanticsActionLambda(1, 7)
        @JvmField val clearActionFive = SemanticsActionLambda(1, 8)
        @JvmField val editProductAction = SemanticsActionLambda(1, 9)
        @JvmField val deleteProductAction = SemanticsActionLambda(1, 10)
        @JvmField val labelActionThree = SemanticsActionLambda(1, 11)
        @JvmField val clearActionSix = SemanticsActionLambda(1, 12)
        @JvmField val headingAction = SemanticsActionLambda(1, 13)
        @JvmField val sizeActionOne = SemanticsActionLambda(1, 14)
        @JvmField val sizeActionTwo = SemanticsActionLambda(1, 15)
        @JvmField val sizeActionThree = SemanticsActionLambda(1, 16)
        @JvmField val sizeActionFour = SemanticsActionLambda(1, 17)
        @JvmField val labelActionFour = SemanticsActionLambda(1, 18)
        @JvmField val defaultBooleanAction = SemanticsActionLambda(1, 19)
    }
}
