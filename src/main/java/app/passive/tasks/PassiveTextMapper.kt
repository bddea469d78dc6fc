/*
 * Maps a list item to text for joinToString. Kind 0 casts the item to String, and any other kind
 * casts it to NumberCombination and returns its number. A wrong item type throws
 * ClassCastException.
 */
package app.passive.tasks

import app.combination.NumberCombination
import kotlin.jvm.internal.Lambda

internal class PassiveTextMapper(arity: Int, private val kind: Int) : Lambda<String>(arity), Function1<Any, String> {
    override fun invoke(item: Any): String = when (kind) {
        0 -> item as String
        else -> (item as NumberCombination).number
    }

    companion object {
        /** Identity on a string (kind 0). */
        @JvmField
        val IDENTITY = PassiveTextMapper(1, 0)

        /** `NumberCombination::number` (kind 1). */
        @JvmField
        val BALL_TEXT = PassiveTextMapper(1, 1)

        /** Same mapping as kind 1, as a separate instance (kind 2). */
        @JvmField
        val BALL_TEXT_SECOND = PassiveTextMapper(1, 2)

        /**
         * Kind 3, and kind 4 below, also take the else branch and read NumberCombination.number.
         */
        @JvmField
        val BALL_TEXT_THIRD = PassiveTextMapper(1, 3)

        @JvmField
        val BALL_TEXT_FOURTH = PassiveTextMapper(1, 4)
    }
}
